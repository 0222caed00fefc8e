package id.priviro.priviro.activity.trainer;

import android.os.Bundle;

import id.priviro.priviro.activity.siswa.JadwalSiswa;

/**
 * The trainer's schedule with the students: JadwalSiswa over the trainer's login reply, where
 * RecycleJadwalSiswa leaves out the tutor line.
 */
public class SiswaTrainer extends JadwalSiswa {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Siswa Trainer");
    }
}
