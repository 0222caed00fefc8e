/*
 * Puts a Notifikasi fragment into frame_container on the first creation only. The up arrow
 * finishes the activity.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import id.priviro.priviro.R;
import id.priviro.priviro.fragment.Notifikasi;

/**
 * Hosts the Notifikasi fragment.
 */
public class NotifikasiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifikasi);
        setTitle("Notifikasi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation the FragmentManager restores the fragment itself. Skipping this step
        // keeps that instance and its state rather than replacing it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new Notifikasi()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
