package id.priviro.priviro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import id.priviro.priviro.R;

/**
 * An article: the image from the "url" extra, the title and the HTML description. The detail
 * screens of study fields and jobs show the same under their own extra names.
 */
public class DetailBerita extends AppCompatActivity {

    String TITLE = "judul";
    String DESKRIPSI = "desk";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        Glide.with(this).load(intent.getStringExtra("url")).into((ImageView) findViewById(R.id.img_detail));
        ((TextView) findViewById(R.id.title_detail)).setText(intent.getCharSequenceExtra(TITLE));
        // InfoLoker's header opens DetailLoker with the url alone.
        String deskripsi = intent.getStringExtra(DESKRIPSI);
        ((TextView) findViewById(R.id.deskripsi_detail)).setText(deskripsi == null ? "" : Html.fromHtml(deskripsi));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
