/*
 * Robolectric tests of the contact (Kontak) tab of MainMenu, opened by clicking its navigation
 * item and idling the main looper. The tests work through three helpers: tap clicks a view and
 * runs one second of looper time, confirm taps a row, checks the latest AlertDialog's message and
 * presses its positive button, and visible reads a view's visibility. The tests cover the four
 * sections that open one at a time with their arrow icons, calling with and without the CALL_PHONE
 * permission, copying a number with a long press, the WhatsApp row with and without the package
 * installed, and the map fragment.
 */
package id.priviro.priviro.fragment;

import static id.priviro.priviro.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import id.priviro.priviro.MainMenu;
import id.priviro.priviro.R;

@RunWith(RobolectricTestRunner.class)
public class KontakTest {

    MainMenu activity;

    @Before
    public void openKontak() {
        activity = Robolectric.setupActivity(MainMenu.class);
        activity.findViewById(R.id.navigation_kontak).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // One second of looper time lets delayed work started by the click, such as a dialog or a
        // toast, run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private AlertDialog confirm(int row, String message) {
        tap(row);
        // The latest dialog must be an AlertDialog or the cast fails; its message is read from the
        // platform's android.R.id.message view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing the positive button confirms, and the idle that follows runs whatever that
        // confirmation posts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private int visible(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void aHeaderOpensItsSectionAndClosesTheOthers() {
        int[] headers = {R.id.head_office, R.id.branch_office, R.id.tuban, R.id.lokasi};
        int[] panels = {R.id.layout_head, R.id.layout_branch, R.id.layout_tuban, R.id.layout_map};
        // For each header i, only panel i may be visible and only header i may show the up arrow;
        // headers and panels are parallel by index.
        for (int i = 0; i < headers.length; i++) {
            tap(headers[i]);
            for (int j = 0; j < panels.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, visible(panels[j]));
                // Index 2 of getCompoundDrawables is the right-hand drawable; its source resource
                // id is read through the Robolectric shadow.
                int arrow = shadowOf(((TextView) activity.findViewById(headers[j])).getCompoundDrawables()[2]).getCreatedFromResId();
                assertEquals(i == j ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, arrow);
            }
        }
        // Tapping the open location header again closes its panel, so a header toggles its own
        // section.
        tap(R.id.lokasi);
        assertEquals(View.GONE, visible(R.id.layout_map));
    }

    @Test
    public void aPhoneRowAsksThenRequestsThePermissionOrCalls() {
        // The head office section is opened before its phone rows are used.
        tap(R.id.head_office);
        confirm(R.id.phone, "Anda akan terhubung ke 0310000001");
        // Without the permission, confirming requests CALL_PHONE, which Robolectric records as a
        // started REQUEST_PERMISSIONS intent, and no call intent follows it.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, confirming the second number starts ACTION_CALL with a
        // tel: URI built from that number.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        confirm(R.id.phone2, "Anda akan terhubung ke 03100000002");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:03100000002", call.getDataString());
    }

    @Test
    public void aLongPressCopiesTheNumber() {
        tap(R.id.head_office);
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(activity.findViewById(R.id.phone).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0310000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Nomer telah di salin"));
    }

    @Test
    public void aWhatsAppRowAsksThenOpensWhatsAppWhenItIsInstalled() {
        tap(R.id.tuban);
        confirm(R.id.whatsapp_tuban, "Anda akan terhubung ke WhatsApp");
        // With no WhatsApp package installed, confirming shows this toast.
        assertEquals("WhatsApp tidak ada", ShadowToast.getTextOfLatestToast());

        // A PackageInfo with only the package name is enough for the package manager shadow to
        // report WhatsApp as installed.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        confirm(R.id.whatsapp_tuban, "Anda akan terhubung ke WhatsApp");
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The jid extra is reduced to its digits and compared only as a prefix, whatever follows
        // the number.
        assertTrue(send.getStringExtra("jid").replaceAll("[^0-9]", "").startsWith("6281000000004"));
    }

    @Test
    public void theMapFragmentIsPlacedInTheLocationSection() {
        // The Kontak fragment is in MainMenu's frame_container, and the map is a child fragment of
        // Kontak, not of the activity.
        Kontak kontak = (Kontak) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(kontak.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }
}
