/*
 * Builds the list from the session, not the network. The raw login reply kept by setHistori is
 * parsed with Gson into ModelLogin, and its schedule entries are scanned. Without a login the list
 * stays empty, but the adapter is still set.
 */
package id.priviro.priviro.activity.trainer;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import id.priviro.priviro.R;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.model.login.Jadwal;
import id.priviro.priviro.model.login.ModelLogin;
import id.priviro.priviro.recycle.RecycleStudiTrainer;

/**
 * The study fields the trainer teaches: each study of the trainer's schedule once.
 */
public class StudiTrainer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Studi Trainer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_studi_trainer);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Holds the distinct study names, in first-seen order, for RecycleStudiTrainer.
        ArrayList<String> studi = new ArrayList<>();
        SessionManager sessionManager = new SessionManager(this);
        if (sessionManager.isLoggedIn()) {
            // Duplicates are dropped and the first-seen order kept: studies Web, Android, Web give
            // the list Web, Android.
            for (Jadwal jadwal : new Gson().fromJson(sessionManager.getHistori(), ModelLogin.class).getJadwal()) {
                if (!studi.contains(jadwal.getStudi())) {
                    studi.add(jadwal.getStudi());
                }
            }
        }
        recyclerView.setAdapter(new RecycleStudiTrainer(this, studi));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
