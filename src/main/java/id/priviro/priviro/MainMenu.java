package id.priviro.priviro;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.priviro.priviro.fragment.Dashboard;
import id.priviro.priviro.fragment.HomeFragment;
import id.priviro.priviro.fragment.Kontak;

/**
 * The launcher: hosts the home, dashboard and contact fragments, switched by the bottom
 * navigation. It opens on the home fragment.
 */
public class MainMenu extends AppCompatActivity {

    private static final int[] TABS = {R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_kontak};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                showTab(item.getItemId());
                return true;
            }
        });
        if (savedInstanceState == null) {
            showTab(R.id.navigation_home);
        }
    }

    /**
     * Each tab's fragment is made once and then hidden and shown, so a reply that arrives after
     * its tab was left still finds the fragment attached.
     */
    private void showTab(int tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int other : TABS) {
            Fragment fragment = manager.findFragmentByTag(String.valueOf(other));
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = manager.findFragmentByTag(String.valueOf(tab));
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = tab == R.id.navigation_dashboard ? new Dashboard()
                    : tab == R.id.navigation_kontak ? new Kontak() : new HomeFragment();
            transaction.add(R.id.frame_container, fragment, String.valueOf(tab));
        }
        transaction.commit();
    }
}
