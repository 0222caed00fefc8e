package id.priviro.priviro.activity.trainer;

import android.os.Bundle;

import id.priviro.priviro.activity.siswa.HistoryKursus;

/**
 * The course history of the trainer's students: HistoryKursus over the trainer's login reply.
 */
public class HistorySiswa extends HistoryKursus {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("History Siswa");
    }
}
