/*
 * Opens a fixed web page in a bound WebView when the activity is created.
 */
package id.priviro.priviro.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.priviro.priviro.R;

public class Tatatertib extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tatatertib);
        ButterKnife.bind(this);
        // The page load starts here; JavaScript is switched on by the settings call right after
        // it.
        webView.loadUrl("http://www.info.example/peraturan-dan-tata-tertib-kursus-komputer-profesional/");
        webView.getSettings().setJavaScriptEnabled(true);

    }
}
