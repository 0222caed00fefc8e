/*
 * Robolectric tests for the registration form Pendaftaran, which is opened fresh with the service
 * before every test. Helpers fill every required field, press the submit button after earlier
 * snackbars have gone, and pick entries in the choice dialogs. The tests follow the form's checks:
 * the verify box that enables submit, the order of the field checks, the choice dialogs, the
 * study-field bottom sheet, the parents' date pickers and income check boxes, and the policy link.
 * They also cover the three replies to a sent form: stored and thanked, refused, or failed. The
 * last test covers the class screens that set Pendaftaran.KELAS and open the form.
 */
package id.priviro.priviro.activity;

import static id.priviro.priviro.App.opened;
import static id.priviro.priviro.App.texts;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.Map;

import id.priviro.priviro.App;
import id.priviro.priviro.R;
import stub.SchoolWebService;

@RunWith(RobolectricTestRunner.class)
public class PendaftaranTest {

    SchoolWebService service;
    Pendaftaran activity;

    @Before
    public void openForm() {
        service = App.service();
        activity = Robolectric.setupActivity(Pendaftaran.class);
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void submit() {
        // A snackbar that comes while another is on screen waits in a queue that keeps it only weakly,
        // so a garbage collection can lose it: let the last one (LENGTH_LONG) time out and animate away
        // first, then let the new one show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.findViewById(R.id.daftar_kursus).performClick();
        // One second of idling lets the click's checks, any request, and the snackbar or dialog it
        // leads to appear before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * These values are the ones the twelve-part test expects to be sent. R.id.email is a
     * TextInputLayout, so its text goes into the EditText inside it.
     */
    private void fill() {
        field(R.id.nama_depan).setText("Rina");
        field(R.id.nama_belakang).setText("Wati");
        field(R.id.jenis_kelamin).setText("Perempuan");
        field(R.id.nomer_hp).setText("081234567890");
        ((TextInputLayout) activity.findViewById(R.id.email)).getEditText().setText("rina@mail.example");
        field(R.id.alamat).setText("Jl. Merdeka 1");
        field(R.id.kota).setText("Surabaya");
        field(R.id.propinsi).setText("Jawa Timur");
        field(R.id.kodepost).setText("60111");
        field(R.id.autocompleteView).setText("Indonesia");
        field(R.id.pendidikan_terakhir).setText("SMA/SMK");
        field(R.id.bidang_studi).setText("Desain Grafis");
    }

    /**
     * Clicks a dialog button and then idles the main looper, so whatever the button's handler
     * posted has run before the caller checks the result.
     */
    private static void press(android.view.View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a field's choice dialog and, when item is at least 0, clicks that row, with position
     * and id both set to item, before pressing OK. An item of -1 presses OK on the dialog's
     * current selection untouched. The dialog is returned so callers can read which row was
     * checked. The row must already be laid out, because getChildAt(item) is null otherwise.
     */
    private AlertDialog choose(int fieldId, int item) {
        activity.findViewById(fieldId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        if (item >= 0) {
            list.performItemClick(list.getChildAt(item), item, item);
        }
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    @Test
    public void theSubmitButtonWaitsForTheVerifyBoxAndTheChecksRunInOrder() {
        TextView submit = activity.findViewById(R.id.daftar_kursus);
        // The submit button stays disabled until the verify box is clicked.
        assertFalse(submit.isEnabled());
        activity.findViewById(R.id.verify).performClick();
        assertTrue(submit.isEnabled());

        // Each submit reports only the first check that fails, so the fields are filled one at a
        // time in the form's order. Some failures are set as the EditText's error, while others,
        // such as gender, education and study field, appear only as text in the window.
        submit();
        assertEquals("Nama depan tidak boleh kosong", field(R.id.nama_depan).getError());
        field(R.id.nama_depan).setText("Rina");
        submit();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Jenis kelamin tidak boleh kosong"));
        field(R.id.jenis_kelamin).setText("Perempuan");
        submit();
        assertEquals("Nomer Handphone tidak boleh kosong", field(R.id.nomer_hp).getError());
        // "0812" passes the phone check, because the next submit complains about the empty email
        // instead.
        field(R.id.nomer_hp).setText("0812");
        submit();
        TextInputLayout email = activity.findViewById(R.id.email);
        // An empty email sets the error on the inner EditText. An invalid address sets it on the
        // TextInputLayout as soon as the text changes, without a submit, and a valid one clears it
        // back to null.
        assertEquals("Email tidak boleh kosong", email.getEditText().getError());
        email.getEditText().setText("rina@mail");
        assertEquals("Email tidak benar", email.getError());
        submit();
        assertEquals("Email tidak benar", email.getError());
        email.getEditText().setText("rina@mail.example");
        assertNull(email.getError());
        submit();
        assertEquals("Alamat tidak boleh kosong", field(R.id.alamat).getError());
        field(R.id.alamat).setText("Jl. Merdeka 1");
        submit();
        assertEquals("Kota tidak boleh kosong", field(R.id.kota).getError());
        field(R.id.kota).setText("Surabaya");
        submit();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Pendidikan terakhir tidak boleh kosong"));
        field(R.id.pendidikan_terakhir).setText("SMA/SMK");
        submit();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Bidang studi tidak boleh kosong"));
        // None of the incomplete submits reached the service.
        assertTrue(service.registrations.isEmpty());
    }

    @Test
    public void theChoiceDialogsFillTheirFieldsAndEntryZeroClearsThem() {
        // Entry 2 of the gender dialog is "Perempuan", and entry 0 empties the field instead of
        // writing a value.
        choose(R.id.jenis_kelamin, 2);
        assertEquals("Perempuan", field(R.id.jenis_kelamin).getText().toString());
        choose(R.id.jenis_kelamin, 0);
        assertEquals("", field(R.id.jenis_kelamin).getText().toString());

        choose(R.id.pendidikan_terakhir, 3);
        assertEquals("SMA/SMK", field(R.id.pendidikan_terakhir).getText().toString());
        // The three education dialogs share one selection: the father's opens on SMA/SMK.
        AlertDialog father = choose(R.id.pendidikan_ayah, -1);
        // Position 3 is still checked from the education choice above, so pressing OK without a
        // click writes SMA/SMK into the father's field.
        assertEquals(3, father.getListView().getCheckedItemPosition());
        assertEquals("SMA/SMK", field(R.id.pendidikan_ayah).getText().toString());
        // Entry 0 clears the mother's field even though the shared selection held SMA/SMK.
        choose(R.id.pendidikan_ibu, 0);
        assertEquals("", field(R.id.pendidikan_ibu).getText().toString());
    }

    @Test
    public void theStudyFieldSheetTheDatePickersTheSalaryGroupsAndThePolicyRow() {
        activity.findViewById(R.id.bidang_studi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The study field opens a bottom sheet fragment tagged "bottom sheet". Clicking its third
        // row writes "Web Programming" and removes the fragment, so the tag no longer finds it.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bottom sheet");
        ListView list = sheet.getView().findViewById(R.id.list_bidang_studi);
        list.performItemClick(list.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Web Programming", field(R.id.bidang_studi).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("bottom sheet"));

        // Calendar months are zero-based, so month 2 is March. The same values go to updateDate,
        // and the expected text is 05 March 1975 formatted in the default locale.
        String expected = new SimpleDateFormat("dd MMM yyyy").format(new GregorianCalendar(1975, 2, 5).getTime());
        for (int id : new int[]{R.id.tgl_ayah, R.id.tgl_ibu}) {
            activity.findViewById(id).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1975, 2, 5);
            press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(expected, field(id).getText().toString());
        }

        // gj1 to gj4 belong to the father and gj5 to gj8 to the mother. Within a group, checking
        // one box unchecks the others, for example ayah[0] after ayah[2] is clicked. A click in
        // one group never changes the other: ibu[1] unchecks ibu[3] while ayah[2] stays checked.
        CheckBox[] ayah = {activity.findViewById(R.id.gj1), activity.findViewById(R.id.gj2), activity.findViewById(R.id.gj3), activity.findViewById(R.id.gj4)};
        CheckBox[] ibu = {activity.findViewById(R.id.gj5), activity.findViewById(R.id.gj6), activity.findViewById(R.id.gj7), activity.findViewById(R.id.gj8)};
        ayah[0].performClick();
        ayah[2].performClick();
        ibu[3].performClick();
        assertFalse(ayah[0].isChecked());
        assertTrue(ayah[2].isChecked());
        assertTrue(ibu[3].isChecked());
        ibu[1].performClick();
        assertFalse(ibu[3].isChecked());
        assertTrue(ayah[2].isChecked());

        activity.findViewById(R.id.kebijakan).performClick();
        assertEquals(Tatatertib.class.getName(), opened(activity));
    }

    @Test
    public void aCompleteFormIsSentInTwelvePartsAndKeptAndItsReplyClosesTheForm() {
        // The stored registration is read at index before, so entries already in the list are
        // skipped.
        int before = service.registrations.size();
        fill();
        activity.findViewById(R.id.verify).performClick();
        submit();
        // The wait covers both the service storing the form and the reply dialog appearing, since
        // the two happen at different times.
        waitFor(() -> service.registrations.size() > before && ShadowDialog.getLatestDialog() != null);
        Map<String, String> sent = service.registrations.get(before);
        // The form's twelve fields are sent under the service's names, which differ from the view
        // ids for some fields: nomer_hp is sent as no_hp, kodepost as kode_pos, autocompleteView
        // as warga_negara and pendidikan_terakhir as pendidikan.
        assertEquals(12, sent.size());
        String[] parts = {"nama_depan", "nama_belakang", "jenis_kelamin", "no_hp", "email", "alamat", "kode_pos", "propinsi",
                "kota", "warga_negara", "pendidikan", "bidang_studi"};
        String[] values = {"Rina", "Wati", "Perempuan", "081234567890", "rina@mail.example", "Jl. Merdeka 1", "60111", "Jawa Timur",
                "Surabaya", "Indonesia", "SMA/SMK", "Desain Grafis"};
        for (int i = 0; i < parts.length; i++) {
            assertEquals(parts[i], values[i], sent.get(parts[i]));
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The thank-you message names the first name that was sent.
        assertEquals("Terima kasih Rina, pendaftaran Anda sudah kami terima",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedRegistrationShowsItsMessageInTheSameDialog() {
        int before = service.registrations.size();
        fill();
        // A single space gets past the form's own empty check, because the form is sent. The
        // service then refuses it, and its refusal text fills the same dialog that thanks a stored
        // form.
        field(R.id.nama_depan).setText(" ");
        activity.findViewById(R.id.verify).performClick();
        submit();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pendaftaran ditolak: nama depan belum diisi",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(before, service.registrations.size());
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Pressing OK closes the form even after a refusal, and nothing is added to the stored
        // registrations.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailingReplyShowsAToastAndKeepsTheForm() {
        service.failing.add("pendaftaran.php");
        try {
            fill();
            activity.findViewById(R.id.verify).performClick();
            submit();
            // With a failing reply the form shows no dialog; it stays open and keeps what was
            // typed.
            waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(activity.isFinishing());
            assertEquals("Rina", field(R.id.nama_depan).getText().toString());
        } finally {
            service.failing.remove("pendaftaran.php");
        }
    }

    @Test
    public void theClassScreensSetTheClassOpenTheFormAndClose() {
        Class<?>[] screens = {KelasInspirasiActivity.class, KelasRegulerActivity.class, KelasMandiriActivity.class};
        String[] titles = {"Kelas Inspirasi", "Kelas Reguler", "Kelas Mandiri"};
        String[] classes = {"INSPIRASI", "REGULER", "MANDIRI"};
        for (int i = 0; i < screens.length; i++) {
            // The unchecked cast lets one loop set up all three screen classes.
            android.app.Activity screen = Robolectric.setupActivity((Class<android.app.Activity>) screens[i]);
            assertEquals(titles[i], screen.getTitle().toString());
            ImageView image = screen.findViewById(R.id.image);
            waitFor(() -> image.getDrawable() != null);
            screen.findViewById(R.id.daftar).performClick();
            // KELAS is a static field of Pendaftaran, so each class screen's tap overwrites it
            // with that screen's class name before the form opens.
            assertEquals(classes[i], Pendaftaran.KELAS);
            assertEquals(Pendaftaran.class.getName(), opened(screen));
            assertTrue(screen.isFinishing());
        }
    }
}
