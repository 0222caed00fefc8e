/*
 * Builds a home screen fragment from one inflated layout: ButterKnife fills the view fields, each
 * card is wired to open one activity, and the SessionManager login state and type decide which of
 * two role panels is shown, again on every onResume. Two image carousels are filled: a
 * SliderLayout from a one-entry map and a SliderView paged through child fragments. A list is then
 * fetched asynchronously with Retrofit, parsed with Gson into ModelArtikel and shown in an
 * animated RecyclerView. A one-time TapTargetView spotlight appears until the "spot" preference is
 * written. Fields used by callbacks (cm, interfaceBerita, sessionManager) are set in onCreateView
 * before anything reads them.
 */
package id.priviro.priviro.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.Fasilitas;
import id.priviro.priviro.activity.Gallery;
import id.priviro.priviro.activity.InfoLoker;
import id.priviro.priviro.activity.KaryaSiswa;
import id.priviro.priviro.activity.Pendaftaran;
import id.priviro.priviro.activity.PromoTerbaru;
import id.priviro.priviro.activity.Testimoni;
import id.priviro.priviro.activity.siswa.HistoryKursus;
import id.priviro.priviro.activity.siswa.InfoPembayaran;
import id.priviro.priviro.activity.siswa.JadwalSiswa;
import id.priviro.priviro.activity.trainer.HistorySiswa;
import id.priviro.priviro.activity.trainer.SiswaTrainer;
import id.priviro.priviro.activity.trainer.StudiTrainer;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.inteface.InterfaceBerita;
import id.priviro.priviro.model.artikel.Datum;
import id.priviro.priviro.model.artikel.ModelArtikel;
import id.priviro.priviro.recycle.RecycleArtikel;
import id.priviro.priviro.slide.FragmentSlider;
import id.priviro.priviro.slide.SliderIndicator;
import id.priviro.priviro.slide.SliderPagerAdapter;
import id.priviro.priviro.slide.SliderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two listener interfaces are only here so this fragment can register itself with
 * SliderLayout; every callback they require has an empty body.
 */
public class Dashboard extends Fragment implements ViewPagerEx.OnPageChangeListener,
        BaseSliderView.OnSliderClickListener {

    @BindView(R.id.pendaftaran)
    CardView PENDAFTARAN;
    @BindView(R.id.promo_terbaru)
    CardView PROMO_TERBARU;
    @BindView(R.id.bidang_studi)
    CardView BIDANG_STUDI;
    @BindView(R.id.karya_siswa)
    CardView KARYA_SISWA;
    @BindView(R.id.testimoni)
    CardView TESTIMONI;
    @BindView(R.id.gallery)
    CardView GALLERY;
    @BindView(R.id.fasilitas)
    CardView FASILITAS;
    @BindView(R.id.jadwal_siswa)
    CardView JADWAL_SISWA;
    @BindView(R.id.history_kursus)
    CardView HISTORY_KURSUS;
    @BindView(R.id.info_pembayaran)
    CardView INFO_PEMBAYARAN;
    @BindView(R.id.siswa_trainer)
    CardView SISWA_TRAINER;
    @BindView(R.id.history_siswa)
    CardView HISTORY_SISWA;
    @BindView(R.id.studi_trainer)
    CardView STUDI_TRAINER;
    @BindView(R.id.loker)
    CardView LOKER;
    /**
     * Outer scroll container; onCreateView scrolls it back to the top once the content has been
     * set up.
     */
    @BindView(R.id.scroll)
    NestedScrollView topFrame;
    @BindView(R.id.layout_siswa)
    LinearLayout PAGE_SISWA;
    @BindView(R.id.layout_trainer)
    LinearLayout PAGE_TRAINER;
    /**
     * Not bound by ButterKnife; it is looked up with findViewById in onCreateView, and
     * onDestroyView relies on that having happened.
     */
    SliderLayout SLIDER;

    //slide
    @BindView(R.id.sliderView)
    SliderView sliderView;
    @BindView(R.id.pagesContainer)
    LinearLayout mLinearLayout;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SliderPagerAdapter mAdapter;
    private SliderIndicator mIndicator;
    /**
     * Starts empty and is replaced as a whole, not appended to, on each successful response.
     */
    List<Datum> beritaList = new ArrayList<>();
    RecycleArtikel recycleBerita;
    InterfaceBerita interfaceBerita;
    /**
     * Created in onCreateView before getBerita runs, because getBerita uses it at once to show the
     * loading view and later to show a toast.
     */
    CM cm;
    Gson gson;
    /**
     * Created in onCreateView and read again in onResume, so onResume depends on onCreateView
     * having run first.
     */
    SessionManager sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Must come before any use of the @BindView fields, including the click wiring in
        // mainControl and the session checks below.
        ButterKnife.bind(this, fragment);
        sessionManager = new SessionManager(getContext());
        // The list sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer view handles all scrolling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        mainControl();
        // Type "siswa" shows PAGE_SISWA, type "trainer" shows PAGE_TRAINER, and any other type
        // hides both; when nobody is logged in, neither panel is touched and the layout's own
        // visibility stays.
        if (sessionManager.isLoggedIn()) {
            if (sessionManager.getType().equals("siswa")) {
                PAGE_SISWA.setVisibility(View.VISIBLE);
            } else if (sessionManager.getType().equals("trainer")) {
                PAGE_TRAINER.setVisibility(View.VISIBLE);
            } else {
                PAGE_SISWA.setVisibility(View.GONE);
                PAGE_TRAINER.setVisibility(View.GONE);
            }
        }
        SLIDER = fragment.findViewById(R.id.slider);
        // Each map entry becomes one slide, with the key used as the slide description and as the
        // "extra" bundle value; with the single entry here the slider holds one slide.
        HashMap<String, String> url_maps = new HashMap<String, String>();
        url_maps.put("Big Bang Theory", "https://www.kursuscontoh.example/wp-content/uploads/2018/10/banner-web.jpg");
        for (String name : url_maps.keySet()) {
            DefaultSliderView defaultSliderView = new DefaultSliderView(getContext());
            defaultSliderView
                    .description(name)
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            // getBundle on the next line reads the bundle attached here, so this call has to come
            // first.
            defaultSliderView.bundle(new Bundle());
            defaultSliderView.getBundle()
                    .putString("extra", name);
            SLIDER.addSlider(defaultSliderView);
        }
        SLIDER.setPresetTransformer(SliderLayout.Transformer.Default);
        SLIDER.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        SLIDER.setCustomAnimation(new DescriptionAnimation());
        // Sets the time between automatic slide changes to 3000 ms.
        SLIDER.setDuration(3000);
        SLIDER.addOnPageChangeListener(this);


        //slide
        setupSlider();

        //berita
        interfaceBerita = Api.BERITA();
        // Has to exist before getBerita is called a few lines below.
        cm = new CM(getContext());
        topFrame.smoothScrollTo(0, 0);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Lets the list measure its full content height, which it needs inside a scroll view that
        // gives it unbounded height.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Returns at once; the list is filled later, when the network callback arrives.
        getBerita();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // An absent key reads as the default "", so the spotlight shows until onTargetClick stores
        // "1"; with cancelable(false), a tap outside the target does not close it.
        if (sharedPref.getString("spot", "").isEmpty()) {
            TapTargetView.showFor(getActivity(),
                    TapTarget.forView(fragment.findViewById(R.id.pendaftaran), "Daftar Segera", "Jika Anda belum punya akun, segera daftar untuk kursus di Kursus Contoh")
                            .outerCircleColor(R.color.colorPrimary)
                            .outerCircleAlpha(0.96f)
                            .targetCircleColor(R.color.colorWhite)
                            .titleTextSize(20)
                            .titleTextColor(R.color.colorWhite)
                            .descriptionTextSize(14)
                            .descriptionTextColor(R.color.colorWhite)
                            .textTypeface(Typeface.create("bree_serif", Typeface.BOLD))
                            .textColor(R.color.colorWhite)
                            .dimColor(R.color.colorBlack)
                            .drawShadow(true)
                            .cancelable(false)
                            .tintTarget(false)
                            .transparentTarget(false)
                            .targetRadius(60),
                    new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            // Keeps the listener's default handling of the tap before recording
                            // that the spotlight was seen.
                            super.onTargetClick(view);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                            editor.putString("spot", "1");
                            // apply writes the preference in the background; the value is visible
                            // to later reads in this process right away.
                            editor.apply();
                        }
                    });
        }
        return fragment;
    }

    /**
     * Shows the loading view, then enqueues the request. On any response the loading view is
     * hidden; a successful one has its body parsed by Gson into ModelArtikel and its data rebuilt
     * into the list, an unsuccessful one shows a toast, and an IOException while reading the body
     * is only printed. On failure the loading view is just hidden. Retrofit on Android calls these
     * callbacks on the main thread, so they can touch views directly.
     */
    private void getBerita() {
        cm.showLoading(loading);
        interfaceBerita.BERITA().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                // Hidden before any branch, so the loading view goes away whether parsing
                // succeeds, the status is an error or reading throws.
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body in one go, and it can be read only once.
                        ModelArtikel berita = gson.fromJson(response.body().string(), ModelArtikel.class);
                        beritaList = berita.getData();
                        setAdapter();
                    } else {
                        cm.getToast("Internet bermasalah, gagal memuat artikel");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                cm.hideLoading(loading);
            }
        });
    }

    /**
     * Builds a new adapter from the current beritaList on every call, so each successful load
     * replaces the whole list. The slide-in wrapper with setFirstOnly(false) animates every item
     * each time it is bound, including on scroll back, over 500 ms, with a slight overshoot from
     * tension 0.2.
     */
    private void setAdapter() {
        recycleBerita = new RecycleArtikel(getContext(), beritaList);
        recyclerView.setItemAnimator(new FadeInDownAnimator());
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(recycleBerita);
        animationAdapter.setFirstOnly(false);
        animationAdapter.setDuration(500);
        animationAdapter.setInterpolator(new OvershootInterpolator(.2f));
        recyclerView.setAdapter(animationAdapter);
    }

    private void setupSlider() {
        sliderView.setDurationScroll(800);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FragmentSlider.newInstance("https://www.kursuscontoh.example/wp-content/uploads/2018/10/banner-web.jpg"));
        fragments.add(FragmentSlider.newInstance("https://www.kursuscontoh.example/wp-content/uploads/2018/09/banner-web.jpg"));
        fragments.add(FragmentSlider.newInstance("https://www.kursuscontoh.example/wp-content/uploads/2015/05/Kursus-Contoh-Surabaya-Kursus-Komputer-di-Surabaya-Terbaik-Revision.png"));
        fragments.add(FragmentSlider.newInstance("https://www.kursuscontoh.example/wp-content/uploads/2015/05/Kursus-Contoh-Surabaya-Kursus-Komputer-di-Surabaya-Terbaik-Revision03.png"));
        // The child fragment manager is used because the page fragments live inside this fragment,
        // not directly in the activity.
        mAdapter = new SliderPagerAdapter(getChildFragmentManager(), fragments);
        sliderView.setAdapter(mAdapter);

        mIndicator = new SliderIndicator(getContext(), mLinearLayout, sliderView, R.drawable.indicator_circle);
        // The dot count comes from the list size, so the four URLs above give four dots; it must
        // be set before show draws them.
        mIndicator.setPageCount(fragments.size());
        mIndicator.show();

    }

    /**
     * Wires each card to open exactly one activity with an explicit Intent and no extras. It must
     * run after ButterKnife.bind, since every card field is null before that.
     */
    private void mainControl() {
        PENDAFTARAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Pendaftaran.class));
            }
        });

        PROMO_TERBARU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PromoTerbaru.class));
            }
        });

        BIDANG_STUDI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fully qualified because the simple name BidangStudi in this package refers to
                // the bottom sheet fragment class, not to this activity.
                startActivity(new Intent(getContext(), id.priviro.priviro.activity.BidangStudi.class));
            }
        });

        KARYA_SISWA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), KaryaSiswa.class));
            }
        });

        TESTIMONI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Testimoni.class));
            }
        });

        GALLERY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Gallery.class));
            }
        });

        FASILITAS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Fasilitas.class));
            }
        });

        JADWAL_SISWA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), JadwalSiswa.class));
            }
        });

        HISTORY_KURSUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), HistoryKursus.class));
            }
        });

        INFO_PEMBAYARAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), InfoPembayaran.class));
            }
        });

        SISWA_TRAINER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SiswaTrainer.class));
            }
        });

        HISTORY_SISWA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), HistorySiswa.class));
            }
        });

        STUDI_TRAINER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), StudiTrainer.class));
            }
        });

        LOKER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), InfoLoker.class));
            }
        });
    }

    /**
     * This and the other page-change callbacks below, as well as onSliderClick, only satisfy the
     * implemented interfaces, so page changes and slide taps do nothing here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * Repeats the role check each time the fragment comes back to the front, so a login or type
     * change made in another activity shows up here. Unlike onCreateView, each matching branch
     * also hides the other panel; when nobody is logged in both panels keep their current
     * visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sessionManager.isLoggedIn()) {
            if (sessionManager.getType().equals("siswa")) {
                PAGE_SISWA.setVisibility(View.VISIBLE);
                PAGE_TRAINER.setVisibility(View.GONE);
            } else if (sessionManager.getType().equals("trainer")) {
                PAGE_TRAINER.setVisibility(View.VISIBLE);
                PAGE_SISWA.setVisibility(View.GONE);
            } else {
                PAGE_SISWA.setVisibility(View.GONE);
                PAGE_TRAINER.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The slider's auto cycle runs on its own timer, which would otherwise keep the view alive.
     */
    @Override
    public void onDestroyView() {
        SLIDER.stopAutoCycle();
        super.onDestroyView();
    }

    /**
     * Only hands off to the superclass; no extra fragment state is saved or restored here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void next() {
    }
}
