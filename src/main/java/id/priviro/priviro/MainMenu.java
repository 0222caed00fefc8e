package id.priviro.priviro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.priviro.priviro.fragment.Dashboard;
import id.priviro.priviro.fragment.HomeFragment;
import id.priviro.priviro.fragment.Kontak;

/**
 * The launcher: hosts the home, dashboard and contact fragments, switched by the bottom
 * navigation. It opens on the home fragment.
 */
public class MainMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.navigation_dashboard) {
                    loadFragment(new Dashboard());
                } else if (item.getItemId() == R.id.navigation_kontak) {
                    loadFragment(new Kontak());
                } else {
                    loadFragment(new HomeFragment());
                }
                return true;
            }
        });
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
