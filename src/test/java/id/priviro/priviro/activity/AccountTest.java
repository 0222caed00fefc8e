/*
 * Drives the account screens through Robolectric against SchoolWebService, which start runs before
 * each test. Each test checks both the dialogs the user sees and what SessionManager holds
 * afterwards. Logins go through App.login, which types into the Login screen and waits until it
 * finishes or shows a new dialog, so the usernames and passwords used here must match those the
 * service accepts. Dialog text is read from android.R.id.message.
 */
package id.priviro.priviro.activity;

import static id.priviro.priviro.App.login;
import static id.priviro.priviro.App.opened;
import static id.priviro.priviro.App.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import id.priviro.priviro.App;
import id.priviro.priviro.MainMenu;
import id.priviro.priviro.R;
import id.priviro.priviro.config.SessionManager;
import stub.SchoolWebService;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Kept for its port, which the photo test uses to fetch the uploaded file back.
     */
    SchoolWebService service;
    SessionManager session;

    @Before
    public void start() {
        service = App.service();
        // Built on the test's application; the assertions read the session through it after each
        // UI step.
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    private static String message(Dialog dialog) {
        // A dialog without android.R.id.message makes this throw a NullPointerException.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs whatever falls due, so delayed
        // posts get time to finish; a plain idle runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        Login empty = Robolectric.setupActivity(Login.class);
        empty.findViewById(R.id.masuk).performClick();
        // The dialog is read right after the click, without waiting, so the empty-field check must
        // run before any request is sent.
        assertEquals("Data masih kosong", message(ShadowDialog.getLatestDialog()));

        // A known user with a wrong password: the dialog must appear, the screen must stay open
        // and nothing may be kept in the session.
        Login wrong = login("andi", "salah");
        assertEquals("Username atau password salah", message(ShadowDialog.getLatestDialog()));
        assertFalse(wrong.isFinishing());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void aStudentLoginKeepsTheSessionAndTheDashboardShowsTheStudentSection() {
        Login login = login("andi", "rahasia1");
        // opened reads the next started activity, so a successful login must start MainMenu.
        assertEquals(MainMenu.class.getName(), opened(login));
        assertTrue(session.isLoggedIn());
        assertEquals("andi", session.getUsername());
        // The session keeps the password as typed; the password-change test expects it to be
        // replaced there.
        assertEquals("rahasia1", session.getPassword());
        assertEquals("siswa", session.getType());
        assertEquals("Andi Pratama", session.getNamalengkap());
        assertEquals("andi@mail.example", session.getemail());
        assertEquals("foto/andi.jpg", session.getPhoto());
        // getHistori is a string, and this only checks that it contains the quoted key "jadwal".
        assertTrue(session.getHistori().contains("\"jadwal\""));

        MainMenu menu = Robolectric.setupActivity(MainMenu.class);
        menu.findViewById(R.id.navigation_dashboard).performClick();
        // The tab switch is processed through the main looper, so the looper is idled before the
        // sections are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_siswa).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.layout_trainer).getVisibility());
    }

    @Test
    public void aTrainerLoginShowsTheTrainerSection() {
        login("budi", "rahasia2");
        assertEquals("trainer", session.getType());
        MainMenu menu = Robolectric.setupActivity(MainMenu.class);
        menu.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For the trainer account the visibility is the reverse of the siswa case.
        assertEquals(View.GONE, menu.findViewById(R.id.layout_siswa).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layout_trainer).getVisibility());
    }

    @Test
    public void withoutASessionTheProfileOpensLogin() {
        // No login happens in this test, so opening EditProfil must start Login.
        assertEquals(Login.class.getName(), opened(Robolectric.setupActivity(EditProfil.class)));
    }

    @Test
    public void theSettingsDialogLoggedOut() {
        MainMenu menu = Robolectric.setupActivity(MainMenu.class);
        // idle lets the settings views appear before their buttons are looked up.
        menu.findViewById(R.id.setting).performClick();
        idle();
        // While logged out, login is shown and keluar is hidden.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.keluar).getVisibility());
        // edit and peraturan are clicked one after the other without reopening settings, and each
        // must start its own activity.
        menu.findViewById(R.id.edit).performClick();
        assertEquals(EditProfil.class.getName(), opened(menu));
        menu.findViewById(R.id.peraturan).performClick();
        assertEquals(Tatatertib.class.getName(), opened(menu));
        idle();

        // From here on, settings are reopened before each remaining option.
        menu.findViewById(R.id.setting).performClick();
        idle();
        menu.findViewById(R.id.login).performClick();
        assertEquals(Login.class.getName(), opened(menu));
        idle();

        menu.findViewById(R.id.setting).performClick();
        idle();
        menu.findViewById(R.id.tentang).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        // kunjungi must both fire an ACTION_VIEW intent for the site and close the about dialog.
        about.findViewById(R.id.kunjungi).performClick();
        Intent site = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.kursus.example", site.getDataString());
        assertFalse(about.isShowing());
        idle();

        menu.findViewById(R.id.setting).performClick();
        idle();
        menu.findViewById(R.id.tutup).performClick();
        idle();
        // After tutup and an idle, its view can no longer be found from the activity.
        assertNull(menu.findViewById(R.id.tutup));
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndStartsMainMenuAgain() {
        login("andi", "rahasia1");
        MainMenu menu = Robolectric.setupActivity(MainMenu.class);
        menu.findViewById(R.id.setting).performClick();
        idle();
        // Once logged in, keluar is shown.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.keluar).getVisibility());
        menu.findViewById(R.id.keluar).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Apakah Anda yakin untuk keluar?", message(confirm));
        // Confirming must clear the session, histori included, and start MainMenu again while this
        // one finishes.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getHistori());
        assertEquals(MainMenu.class.getName(), opened(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theProfileShowsTheUserAndUploadsAPickedPhoto() throws Exception {
        // This test and the next use the dewi account, whose name and email must match what the
        // service returns.
        login("dewi", "rahasia4");
        EditProfil profil = Robolectric.setupActivity(EditProfil.class);
        assertEquals("Dewi Anggraini", ((TextView) profil.findViewById(R.id.nama)).getText().toString());
        assertEquals("dewi@mail.example", ((TextView) profil.findViewById(R.id.email_profil)).getText().toString());

        profil.findViewById(R.id.ganti_foto).performClick();
        // The picker is answered by hand: receiveResult delivers a file URI just as a picker's
        // reply would.
        Intent pick = shadowOf(profil).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("foto", ".jpg");
        // Eight known bytes make the upload checkable byte for byte.
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        Files.write(photo.toPath(), bytes);
        shadowOf(profil).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as done once the session's photo path begins with uploads/; the wait
        // fails after ten seconds.
        waitFor(() -> session.getPhoto().startsWith("uploads/"));
        // The file is fetched back from the service at the stored path, and a single read must
        // return all eight bytes unchanged.
        try (InputStream kept = new URL("http://127.0.0.1:" + service.port() + "/" + session.getPhoto()).openStream()) {
            byte[] served = new byte[bytes.length];
            assertEquals(bytes.length, kept.read(served));
            assertArrayEquals(bytes, served);
        }

        profil.findViewById(R.id.ganti_password).performClick();
        assertEquals(UpdatePassword.class.getName(), opened(profil));
    }

    @Test
    public void updatePasswordChecksItsFieldsThenChangesThePassword() {
        login("dewi", "rahasia4");
        UpdatePassword update = Robolectric.setupActivity(UpdatePassword.class);
        EditText old = update.findViewById(R.id.edpasswordlama);
        EditText baru = update.findViewById(R.id.edpassword);
        EditText ulang = update.findViewById(R.id.passwordbaru);
        View simpan = update.findViewById(R.id.simpan);

        // The checks run in order: empty fields, then a wrong current password, then mismatched
        // new passwords, then the request itself, each with its own dialog.
        simpan.performClick();
        assertEquals("Data masih kosong", message(ShadowDialog.getLatestDialog()));
        old.setText("keliru");
        baru.setText("baru123");
        ulang.setText("baru123");
        simpan.performClick();
        // The dialog is read right after the click, so the current password must be checked
        // without waiting for the service.
        assertEquals("Maaf password Anda salah", message(ShadowDialog.getLatestDialog()));
        old.setText("rahasia4");
        ulang.setText("baru124");
        simpan.performClick();
        assertEquals("Maaf password baru Anda tidak sama", message(ShadowDialog.getLatestDialog()));

        ulang.setText("baru123");
        // The last dialog is remembered so the wait can tell when the reply's dialog replaces it.
        Dialog mismatch = ShadowDialog.getLatestDialog();
        simpan.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != mismatch);
        // This dialog is the platform AlertDialog, unlike the androidx one in the logout test.
        android.app.AlertDialog done = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Password berhasil diubah", message(done));
        assertEquals("baru123", session.getPassword());
        // The negative button of the success dialog must close the screen.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(update.isFinishing());

        // Logging in again shows the service changed the password: the old password is refused and
        // the new one accepted.
        login("dewi", "rahasia4");
        assertEquals("Username atau password salah", message(ShadowDialog.getLatestDialog()));
        assertTrue(login("dewi", "baru123").isFinishing());
    }
}
