/*
 * Shows a fixed image with a button that opens the Pendaftaran screen for the INSPIRASI class. The
 * views are looked up and filled in onStart, so the click listener and image load are set again
 * each time the screen becomes visible. Clicking stores the class name in the static
 * Pendaftaran.KELAS before starting Pendaftaran, then closes this screen so going back does not
 * return here.
 */
package id.priviro.priviro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;

public class KelasInspirasiActivity extends AppCompatActivity {
    private ImageView imageView;
    private Button daftar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspirasi);
        setTitle("Kelas Inspirasi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initView must run first because initData uses the daftar and imageView fields it sets.
        initView();
        initData();
    }

    private void initView() {
        imageView = findViewById(R.id.image);
        daftar = findViewById(R.id.daftar);
    }

    private void initData() {
        daftar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                Pendaftaran.KELAS ="INSPIRASI";
                startActivity(new Intent(KelasInspirasiActivity.this, Pendaftaran.class));
                finish();
            }
        });
        Glide.with(this)
                .load("https://media.example/wp-content/uploads/2020/09/kelas-reguler-a.jpg")
                .into(imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen on the up arrow; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
