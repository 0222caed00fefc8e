/*
 * Builds a contact screen with collapsible sections for three offices and a map, plus a map
 * showing three office markers. onCreateView inflates the layout and binds the annotated views
 * through ButterKnife. It then wires every listener in mainControl, creates a SupportMapFragment
 * once and places it in the R.id.map container. Opening one section starts hiding the other three,
 * and each hide sets its panel GONE only when the fade ends. Phone rows go through a confirm
 * dialog to a direct call, and chat rows go through a confirm dialog to a send intent aimed at the
 * com.whatsapp package.
 */
package id.priviro.priviro.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;

import id.priviro.priviro.R;

/**
 * The map fragment built in onCreateView gets its own anonymous callback with the same body as
 * onMapReady below; onCreateView never passes this object to getMapAsync.
 */
public class Kontak extends Fragment implements OnMapReadyCallback {
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";

    @BindView(R.id.head_office)
    TextView headOffice;

    @BindView(R.id.tuban)
    TextView tuban;

    /**
     * Panel toggled by headOffice; whether its visibility is VISIBLE decides if the next tap hides
     * or shows it.
     */
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;

    @BindView(R.id.branch_office)
    TextView branchOffice;

    @BindView(R.id.layout_branch)
    LinearLayout layoutBranch;

    @BindView(R.id.layout_tuban)
    LinearLayout layoutTuban;


    @BindView(R.id.lokasi)
    TextView lokasi;

    @BindView(R.id.layout_map)
    LinearLayout layoutMap;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.phone2)
    TextView phone2;

    @BindView(R.id.whatsapp_head1)
    TextView whatsaphead1;

    @BindView(R.id.whatsapp_head2)
    TextView whatsaphead2;

    @BindView(R.id.phone_branch)
    TextView phonebranch;

    @BindView(R.id.phone_tuban)
    TextView phoneTuban;

    @BindView(R.id.whatsapp_branch1)
    TextView whatsapbranch1;

    @BindView(R.id.whatsapp_tuban)
    TextView whatsaptuban;

    @BindView(R.id.loading)
    LinearLayout loading;

    MapView mapView;
    LocationManager locationManager;
    LocationListener locationListener;
    private double lattitude;
    private double longitude;
    /**
     * Set only inside a map-ready callback and null until then, so any code that touches the map
     * must run after that callback.
     */
    private GoogleMap mMap;
    private UiSettings mUiSettings;
    /**
     * Zoom level for the first camera move; it is a float because newLatLngZoom takes one.
     */
    private float zoom = 8;

    ViewGroup parent;

    /**
     * Kept across view recreation while this fragment object lives, so the null check reuses the
     * same map fragment and callback instead of building a second one.
     */
    private SupportMapFragment mapFragment;

    private GoogleMap googleMap;

    /**
     * The order matters: bind must come before mainControl, because the listeners go onto the
     * bound fields, and mapFragment must exist before the replace transaction below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kontak, container, false);
        ButterKnife.bind(this, view);
        mainControl();

        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();

            // The map arrives later on the main thread, so markers and the camera are set only
            // inside this callback.
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMap = googleMap;

                    // Initialize google map UiSettings object
                    mUiSettings = mMap.getUiSettings();

                    // Show my-location button
                    mUiSettings.setMyLocationButtonEnabled(true);

                    // Enable scroll gestures in google map
                    mUiSettings.setScrollGesturesEnabled(true);

                    // Add a marker for each office and move the camera
                    LatLng tuban_loc = new LatLng(-7.26660 , 112.68545);
                    LatLng surbaya_loc = new LatLng(-7.302420 ,112.77040);
                    LatLng tuban = new LatLng(-6.897677 ,112.059646);

                    mMap.addMarker(new MarkerOptions().position(tuban_loc).title("Lembaga Contoh Tubanan Baru"));
                    mMap.addMarker(new MarkerOptions().position(surbaya_loc).title("Lembaga Contoh Nginden"));
                    mMap.addMarker(new MarkerOptions().position(tuban).title("Lembaga Contoh Tuban"));
                    // Centres on the first marker, animating rather than jumping, at the level
                    // held in zoom.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(tuban_loc, zoom));
                }
            });
        }

        // replace removes any fragment already in the R.id.map container before adding this one,
        // so repeated calls leave a single map. commit is asynchronous, so the map fragment
        // attaches after this method returns.
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();

        return view;
    }

     /**
      * Sets listeners once per created view. The four headers toggle on current visibility, phone
      * rows pass a fixed number string to call, and chat rows pass one to sendWhats.
      */
     private void mainControl() {
        headOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A panel that is fading out is still VISIBLE until its animation ends, so a tap
               // during that fade runs hide again instead of reopening the panel.
               if(layoutHead.getVisibility() == View.VISIBLE) hideHead();
               else showHead();
            }
        });
         branchOffice.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(layoutBranch.getVisibility() == View.VISIBLE) hideBranch();
                 else showBranch();
             }
         });
         tuban.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(layoutTuban.getVisibility() == View.VISIBLE) hideTuban();
                 else showTuban();
             }
         });
         lokasi.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(layoutMap.getVisibility() == View.VISIBLE) hideMap();
                 else showMap();
             }
         });
         phone.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 call("0310000001");
             }
         });

         // A long press copies the same number that a tap would dial to the clipboard, under the
         // label "number". It confirms with a Snackbar anchored to the pressed view.
         phone.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {
                 ClipData myClip;
                 myClip = ClipData.newPlainText("number", "0310000001");
                 ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                 clipboard.setPrimaryClip(myClip);
                 Snackbar.make(v, "Nomer telah di salin", Snackbar.LENGTH_LONG).show();
                 // Consumed, so the release does not also reach the click listener above.
                 return true;
             }
         });
         phone2.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 call("03100000002");
             }
         });
         // Chat numbers are written in a different form from the dial numbers above, because
         // sendWhats builds a chat id from them instead of a tel: URI.
         whatsaphead1.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 sendWhats("6281000000001");
             }
         });
         whatsaphead2.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 sendWhats("6281000000002");
             }
         });
         phonebranch.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 call("03100000003");
             }
         });
         whatsapbranch1.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 sendWhats("6281000000003");
             }
         });
         phoneTuban.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 call("03500000004");
             }
         });
         whatsaptuban.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 sendWhats("6281000000004");
             }
         });

    }

    /**
     * Cancel only dismisses the dialog. OK first looks up the com.whatsapp package, which throws
     * if it is missing, and then launches its conversation screen with an ACTION_SEND intent
     * addressed by the jid extra. A missing package leads to a short toast instead of a launch.
     */
    private void sendWhats(final String numb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("WhatsApp");
        builder.setMessage("Anda akan terhubung ke WhatsApp");
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                PackageManager packageManager = getContext().getPackageManager();
                // Whatever formatNumber returns is used as-is as the part before the @ suffix of
                // the jid extra.
                String url = PhoneNumberUtils.formatNumber(numb);
                try {
                    // Throws NameNotFoundException when WhatsApp is not installed
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    // The MAIN action set here is overwritten by setAction below. The explicit
                    // component and setPackage both name com.whatsapp, so the intent goes straight
                    // to that screen rather than through a chooser.
                    Intent sendIntent = new Intent("android.intent.action.MAIN");
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "");
                    sendIntent.putExtra("jid", url + "@s.whatsapp.net");
                    sendIntent.setPackage("com.whatsapp");
                    getContext().startActivity(sendIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getContext(), "WhatsApp tidak ada", Toast.LENGTH_SHORT).show();
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        //display dialog
        alertDialog.show();
    }

    /**
     * On OK, if CALL_PHONE is not yet granted, this handler only asks for the permission and does
     * not place the call on that path. Once the permission is granted, it dials at once with
     * ACTION_CALL and a tel: URI built from the given number.
     */
    private void call(final String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Telephone");
        builder.setMessage("Anda akan terhubung ke " + number);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The request goes through the host activity, so the grant result is delivered
                    // to that activity's permission callback, not to this fragment.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 62);

                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + number));
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(callIntent);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        //display dialog
        alertDialog.show();
    }

    /**
     * Hides the other three panels first, then fades this one in while sliding it down from half
     * its height above rest. For example, a last measured height of 401 px gives an offset of
     * -401/2 = -200 in integer division, which animates to 0 as alpha goes from 0 to 1. A panel
     * that has never been laid out has height 0, so it only fades.
     */
    private void showMap() {
        // The right-hand arrow on each header tracks its panel: up when shown, down when hidden.
        lokasi.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        hideHead();
        hideBranch();
        hideTuban();
        layoutMap.setVisibility(View.VISIBLE);
        layoutMap.setAlpha(0.0f);
        layoutMap.setTranslationY(-layoutMap.getHeight()/2);
        // The view's animator keeps its listener between animations, so clearing it drops the
        // GONE-on-end listener that a pending hide left behind; without this, the fade-in would
        // end with the panel vanishing.
        layoutMap.animate().translationY(0).alpha(1.0f).setListener(null);
    }

    /**
     * The panel keeps its space until the fade ends and only then becomes GONE. The show methods
     * call this even when the panel is already hidden, which only reruns the fade and resets the
     * arrow.
     */
    private void hideMap() {
        lokasi.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        layoutMap.animate().translationY(0).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layoutMap.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same steps as showMap, applied to the branch panel.
     */
    private void showBranch() {
        branchOffice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        hideHead();
        hideMap();
        hideTuban();
        layoutBranch.setVisibility(View.VISIBLE);
        layoutBranch.setAlpha(0.0f);
        layoutBranch.setTranslationY(-layoutBranch.getHeight()/2);
        layoutBranch.animate().translationY(0).alpha(1.0f).setListener(null);
    }

    private void hideBranch() {
        branchOffice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        layoutBranch.animate().translationY(0).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layoutBranch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same steps as showMap, applied to the tuban panel.
     */
    private void showTuban() {
        tuban.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        hideHead();
        hideMap();
        hideBranch();
        layoutTuban.setVisibility(View.VISIBLE);
        layoutTuban.setAlpha(0.0f);
        layoutTuban.setTranslationY(-layoutTuban.getHeight()/2);
        layoutTuban.animate().translationY(0).alpha(1.0f).setListener(null);
    }

    private void hideTuban() {
        tuban.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        layoutTuban.animate().translationY(0).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layoutTuban.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same steps as showMap, applied to the head-office panel.
     */
    private void showHead() {
        headOffice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        hideBranch();
        hideMap();
        hideTuban();
        layoutHead.setVisibility(View.VISIBLE);
        layoutHead.setAlpha(0.0f);
        layoutHead.setTranslationY(-layoutHead.getHeight()/2);
        layoutHead.animate().translationY(0).alpha(1.0f).setListener(null);
    }

    private void hideHead() {
        headOffice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        layoutHead.animate().translationY(0).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                layoutHead.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Same marker and camera setup as the callback in onCreateView; whichever of the two runs
     * writes the shared mMap and mUiSettings fields.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Initialize google map UiSettings object
        mUiSettings = mMap.getUiSettings();

        // Show my-location button
        mUiSettings.setMyLocationButtonEnabled(true);

        // Enable scroll gestures in google map
        mUiSettings.setScrollGesturesEnabled(true);

        // Add a marker for each office and move the camera
        LatLng tuban_loc = new LatLng(-7.26660 , 112.68545);
        LatLng surbaya_loc = new LatLng(-7.302420 ,112.77040);
        LatLng tuban = new LatLng(-6.897677 ,112.059646);

        mMap.addMarker(new MarkerOptions().position(tuban_loc).title("Lembaga Contoh Tubanan Baru"));
        mMap.addMarker(new MarkerOptions().position(surbaya_loc).title("Lembaga Contoh Nginden"));
        mMap.addMarker(new MarkerOptions().position(tuban).title("Lembaga Contoh Tuban"));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(tuban_loc, zoom));
    }

    /**
     * Adds nothing to the bundle and only delegates to the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
