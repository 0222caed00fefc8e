/*
 * Robolectric tests for screens that work from the logged-in user: the student's schedule, history
 * and payments, and the trainer's students, history and studies. They also cover the notification
 * screen and push messages. login() is called before a screen is opened. shown() sets the screen
 * up, idles the main looper and returns the window text, so the expected rows can be matched in
 * order. notificationsAt() moves the default time zone so the screen sees a chosen local hour, and
 * it restores the zone before returning.
 */
package id.priviro.priviro.activity;

import static id.priviro.priviro.App.login;
import static id.priviro.priviro.App.opened;
import static id.priviro.priviro.App.tap;
import static id.priviro.priviro.App.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import id.priviro.priviro.App;
import id.priviro.priviro.R;
import id.priviro.priviro.activity.siswa.HistoryKursus;
import id.priviro.priviro.activity.siswa.InfoPembayaran;
import id.priviro.priviro.activity.siswa.JadwalSiswa;
import id.priviro.priviro.activity.trainer.HistorySiswa;
import id.priviro.priviro.activity.trainer.SiswaTrainer;
import id.priviro.priviro.activity.trainer.StudiTrainer;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.Datum;
import id.priviro.priviro.recycle.RecyclePembayaran;
import id.priviro.priviro.service.MyFirebaseMessagingService;

/** The screens read from the kept login reply, the notification screen and push messages. */
@RunWith(RobolectricTestRunner.class)
public class StudentTrainerTest {

    @Before
    public void start() {
        App.service();
    }

    private static String shown(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        // Idling once lets the work posted while the screen was set up finish before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theStudentSeesScheduleHistoryAndPayments() {
        login("andi", "rahasia1");
        String jadwal = shown(JadwalSiswa.class);
        assertTrue(jadwal, jadwal.contains("Andi Pratama\nDesain Grafis\nStatus\n: Aktif\nPertemuan\n: 4 dari 12\nTentor: Budi Santoso\nJadwal\nSenin\n08:00 - 09:30\nSelasa\n"));
        // Andi's schedule lists every day from Senin to Minggu.
        assertTrue(jadwal, jadwal.contains("Minggu\n08:00 - 09:30\n : 08:00-09:30\n"));
        assertFalse(jadwal.contains("Belum ada jadwal"));

        String histori = shown(HistoryKursus.class);
        assertTrue(histori, histori.contains("Andi Pratama\nMicrosoft Office\nAndi Pratama\nDesain Grafis\n"));
        assertFalse(histori.contains("Belum ada kursus"));

        String pembayaran = shown(InfoPembayaran.class);
        // A paid course shows no Kekurangan row. The unpaid one shows it, and its 1.500.000 equals
        // the price of 2.500.000 less the 1.000.000 paid.
        assertTrue(pembayaran, pembayaran.contains("Microsoft Office\nHarga kursus\nRp. 1.500.000\nPembayaran tahap 1\nRp. 1.500.000\nPembayaran tahap 2\n-\nKeterangan\nLunas\n"));
        assertTrue(pembayaran, pembayaran.contains("Desain Grafis\nHarga kursus\nRp. 2.500.000\nPembayaran tahap 1\nRp. 1.000.000\nPembayaran tahap 2\n-\nKekurangan\nRp. 1.500.000\nKeterangan\nBelum Lunas\n"));
        assertFalse(pembayaran.contains("Belum ada pembayaran"));
    }

    @Test
    public void anUnpaidRowShowsWhatIsStillOwedInAHolderThatShowedAPaidRow() {
        // Gson reads the single-quoted names and values leniently. Binding the paid row and then
        // the unpaid row into one holder is what happens to a recycled holder, so blom_lunas must
        // be visible after the second bind whatever the first bind set.
        Datum[] rows = new Gson().fromJson("[{'harga_kursus':'1','pembayaran':'1','kekurangan':'0','status_pembayaran':'Lunas'},"
                + "{'harga_kursus':'2','pembayaran':'1','kekurangan':'1','status_pembayaran':'Belum Lunas'}]", Datum[].class);
        RecyclePembayaran adapter = new RecyclePembayaran(RuntimeEnvironment.getApplication(), Arrays.asList(rows));
        RecyclePembayaran.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.blom_lunas).getVisibility());
    }

    @Test
    public void forAVisitorTheEmptyPanelCoversTheCardAndTakesItsTaps() {
        NotifikasiActivity activity = Robolectric.setupActivity(NotifikasiActivity.class);
        View card = activity.findViewById(R.id.showNotif);
        // With no login, the card's centre is tapped through its parent, because getX and getY are
        // relative to the parent. The panel on top takes the tap, so no screen is started.
        tap((View) card.getParent(), card.getX() + card.getWidth() / 2f, card.getY() + card.getHeight() / 2f);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aStudentWithoutCoursesSeesTheEmptyPanels() {
        login("citra", "rahasia3");
        assertTrue(shown(JadwalSiswa.class).contains("Belum ada jadwal"));
        assertTrue(shown(HistoryKursus.class).contains("Belum ada kursus"));
        assertTrue(shown(InfoPembayaran.class).contains("Belum ada pembayaran"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // every schedule row on the screen
    public void theTrainerSeesTheStudentsScheduleHistoryAndStudies() {
        login("budi", "rahasia2");
        String siswa = shown(SiswaTrainer.class);
        // The trainer's list of students carries no "Tentor:" lines, unlike the student's own
        // schedule.
        assertTrue(siswa, siswa.contains("Andi Pratama\nDesain Grafis\n") && siswa.contains("Citra Lestari\nWeb Programming\n"));
        assertFalse(siswa, siswa.contains("Tentor:"));
        String histori = shown(HistorySiswa.class);
        assertTrue(histori, histori.contains("Andi Pratama\nDesain Grafis\nCitra Lestari\nWeb Programming\n"));
        StudiTrainer studi = Robolectric.setupActivity(StudiTrainer.class);
        assertEquals(2, ((RecyclerView) studi.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Desain Grafis\nWeb Programming\n", texts(studi.findViewById(R.id.recycler_view)));
    }

    /**
     * Set by notificationsAt to the date formatted with the moved clock.
     */
    String today;

    /** Opens the notification screen with the local clock moved to that hour; today is the date it shows. */
    private NotifikasiActivity notificationsAt(int hour) {
        TimeZone zone = TimeZone.getDefault();
        // The offset is the wanted hour minus the current UTC hour, wrapped into -12..+14 by
        // adding or subtracting 24. For example, at 20:xx UTC an hour of 3 gives -17, which
        // becomes +7, so the zone is "GMT+07:00" and the local time is 03:xx. "%+03d" always
        // writes a sign and two digits.
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset < -12 ? offset + 24 : offset > 14 ? offset - 24 : offset)));
        try {
            // Both the expected date and the screen's setup and first second of running happen
            // while the zone is moved. The finally block puts the original zone back even if setup
            // throws.
            today = new SimpleDateFormat("EEEE, dd MMM yyyy").format(new Date());
            NotifikasiActivity activity = Robolectric.setupActivity(NotifikasiActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity;
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theNotificationScreenShowsTodayAndTheMessageOnADayOfTheScheduleFromEight() {
        login("andi", "rahasia1");
        new SessionManager(RuntimeEnvironment.getApplication()).setPesan("Kelas desain dimulai jam 08:00");
        // Because Andi's schedule covers every day, only the hour decides. At 03:00 the empty
        // panel still shows; at 10:00 it is gone and the stored message appears under today's
        // date.
        NotifikasiActivity early = notificationsAt(3);
        assertEquals(View.VISIBLE, early.findViewById(R.id.no_notifikasi).getVisibility());

        NotifikasiActivity activity = notificationsAt(10);
        assertEquals(View.GONE, activity.findViewById(R.id.no_notifikasi).getVisibility());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(today + "\nKelas desain dimulai jam 08:00\n"));
        // For a student, tapping the card opens the schedule.
        activity.findViewById(R.id.showNotif).performClick();
        assertEquals(JadwalSiswa.class.getName(), opened(activity));
    }

    @Test
    public void theEverySecondCheckStopsWhenTheNotificationScreenCloses() {
        Robolectric.buildActivity(NotifikasiActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the screen is destroyed and two seconds pass, nothing remains scheduled on the
        // main looper, so the repeating check did not outlive the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aTrainerTappingTheNotificationOpensTheStudents() {
        login("budi", "rahasia2");
        NotifikasiActivity activity = Robolectric.setupActivity(NotifikasiActivity.class);
        activity.findViewById(R.id.showNotif).performClick();
        // For a trainer, the same card opens the list of students instead of the schedule.
        assertEquals(SiswaTrainer.class.getName(), opened(activity));
    }

    @Test
    public void aPushMessageIsKeptAndPostsANotificationThatOpensTheNotificationScreen() {
        login("andi", "rahasia1");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // onMessageReceived is called directly with a message whose "pesan" data holds the text.
        service.onMessageReceived(new RemoteMessage.Builder("andi@gcm.example").addData("pesan", "Besok libur").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification shows the message as its content text, and its content
        // intent opens the notification screen.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Besok libur", shadowOf(notification).getContentText().toString());
        assertEquals(NotifikasiActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        NotifikasiActivity activity = Robolectric.setupActivity(NotifikasiActivity.class);
        // A notification screen opened afterwards shows the same text, so the message was kept
        // beyond the notification.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Besok libur"));
    }
}
