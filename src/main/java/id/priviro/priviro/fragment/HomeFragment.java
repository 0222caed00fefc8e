/*
 * Builds the app's home screen. It inflates the layout, binds its views through ButterKnife, wires
 * the navigation icons and the settings panel, and starts three Retrofit requests: articles,
 * testimonials and student works. Each reply is parsed with Gson into model objects and shown in
 * its own horizontal RecyclerView, and the article list also feeds an auto-playing banner.
 * Testimonials arrive all at once into datalistAll and are copied into the visible datalist in
 * chunks of ten, tracked by page, perpage and size, with a scroll listener asking for the next
 * chunk. All three requests show and hide the one shared loading view, and each reply or failure
 * hides it no matter what the other two are doing.
 */
package id.priviro.priviro.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.zhpan.bannerview.BannerViewPager;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.Gallery;
import id.priviro.priviro.activity.InfoLoker;
import id.priviro.priviro.activity.KelasInspirasiActivity;
import id.priviro.priviro.activity.KelasMandiriActivity;
import id.priviro.priviro.activity.KelasRegulerActivity;
import id.priviro.priviro.activity.Login;
import id.priviro.priviro.activity.NotifikasiActivity;
import id.priviro.priviro.activity.Tatatertib;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.config.EndlessOnScrollListener;
import id.priviro.priviro.config.SessionManager;
import id.priviro.priviro.inteface.InterfaceBerita;
import id.priviro.priviro.inteface.InterfaceKaryaSiswa;
import id.priviro.priviro.inteface.InterfaceTestimoni;
import id.priviro.priviro.model.artikel.Datum;
import id.priviro.priviro.model.artikel.ModelArtikel;
import id.priviro.priviro.model.karyasiswa.ModelKaryasiswa;
import id.priviro.priviro.model.testimoni.JsonData;
import id.priviro.priviro.model.testimoni.ModelTestimoni;
import id.priviro.priviro.model.testimoni.Testimoni;
import id.priviro.priviro.recycle.ImageResourceAdapter;
import id.priviro.priviro.recycle.RecycleArtikel;
import id.priviro.priviro.recycle.RecycleKaryaSiswa;
import id.priviro.priviro.recycle.RecycleTestimoni;
import id.priviro.priviro.viewholder.ImageResourceViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment{
    private BannerViewPager<Datum, ImageResourceViewHolder> mViewPager;
    SessionManager sessionManager;
    InterfaceTestimoni testimoni;
    InterfaceBerita interfaceBerita;
    InterfaceKaryaSiswa karyaSiswa;
    Gson gson;
    CM cm;
    /**
     * Article list shown by both RecycleArtikel and the banner; a successful reply replaces it
     * with a new list rather than filling it in place.
     */
    List<Datum> beritaList = new ArrayList<>();
    /**
     * Testimonials currently shown; RecycleTestimoni holds this same list, and while loadDataLagi
     * waits it briefly ends with a null placeholder entry.
     */
    List<Testimoni> datalist = new ArrayList<>();
    /**
     * Every testimonial from the server; loadData copies slices of it into datalist.
     */
    List<Testimoni> datalistAll = new ArrayList<>();
    /**
     * Student works from the last successful reply, wrapped by Arrays.asList, so the list has a
     * fixed size.
     */
    private List<ModelKaryasiswa> datalistall = new ArrayList<>();
    ImageResourceAdapter imageResourceAdapter;
    RecycleArtikel recycleBerita;
    RecycleTestimoni recycleTestimoni;
    RecycleKaryaSiswa recycleKaryaSiswa;
    @BindView(R.id.bidangStudi)
    ImageView bidangstudi;
    @BindView(R.id.galeri)
    ImageView galeri;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.notifikasi)
    ImageView notifikasi;
    @BindView(R.id.bursakerja)
    ImageView bursakerja;
    @BindView(R.id.inspirasi)
    ImageView inspirasi;
    @BindView(R.id.reguler)
    ImageView reguler;
    @BindView(R.id.mandiri)
    ImageView mandiri;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    LinearLayout loading;
    @BindView(R.id.recyclerTestimoni)
    RecyclerView recyclerTestimoni;
    @BindView(R.id.recyclerKarya)
    RecyclerView recyclerKarya;

    /**
     * Number of testimonials each loadData call adds.
     */
    private int size = 10;
    /**
     * True while a delayed chunk load is pending; it stops repeated scroll events from queueing
     * more than one load.
     */
    private boolean load = false;
    /**
     * Start index in datalistAll of the next chunk to copy.
     */
    private int page = 0;
    /**
     * End index (exclusive) of the next chunk; it is clamped to datalistAll.size() and then
     * advanced by size after each copy.
     */
    private int perpage = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must run before initListener and the RecyclerView setup, because both use the
        // bound fields.
        ButterKnife.bind(this, view);
        sessionManager = new SessionManager(getContext());
        interfaceBerita = Api.BERITA();
        testimoni = Api.TESTIMONI();
        karyaSiswa = Api.KARYASISWA();
        // The services and the CM helper are created before the requests start, because every
        // callback calls cm.
        cm = new CM(getContext());

        initListener(view);

        recyclerView.setHasFixedSize(true);
        // Each of the three rows gets its own horizontal manager; the testimonial manager is kept
        // so the scroll listener can read its position.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);

        recyclerTestimoni.setHasFixedSize(true);
        final LinearLayoutManager managerTestimoni = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerTestimoni.setLayoutManager(managerTestimoni);

        recyclerKarya.setHasFixedSize(true);
        final LinearLayoutManager managerKarya = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerKarya.setLayoutManager(managerKarya);

        // The banner is looked up here, but it is configured only in initView, once articles have
        // loaded.
        mViewPager = view.findViewById(R.id.banner_view);
        // The three requests run concurrently and may finish in any order; each callback touches
        // only its own list and row.
        getBerita();
        getTestimoni();
        getKaryaSiswa();

        // Reaching the end of the testimonial row appends its next chunk.
        recyclerTestimoni.addOnScrollListener(new EndlessOnScrollListener(managerTestimoni) {
            @Override
            public void onLoadMore(int currentPage) {
                // The page number from the listener is ignored; paging state lives in page and
                // perpage.
                loadDataLagi();
            }
        });
        return view;
    }

    /**
     * Sets up the banner with auto-play, a 5000 ms interval, indicator and page styling, and page
     * taps routed to pageClick. It is called after each successful article reply, and create hands
     * it the current beritaList.
     */
    private void initView() {
        mViewPager.setAutoPlay(true)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderRadius(
                        getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        getResources().getDimensionPixelOffset(R.dimen.dp_5)
                )
                .setPageMargin(20)
                .setRevealWidth(20)
                .setPageStyle(8)
                .setAdapter(new ImageResourceAdapter())
                .setOnPageClickListener(position -> pageClick(position))
                .setInterval(5000)
                .create(beritaList);
    }

    /**
     * Tapping a side page scrolls it to the centre with animation; tapping the page already
     * current does nothing.
     */
    private void pageClick(int position) {
        if (position != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Each icon opens one activity through an explicit Intent, and the settings icon opens a panel
     * built fresh on every tap.
     */
    private void initListener(View view) {
        inspirasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), KelasInspirasiActivity.class));
            }
        });
        reguler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), KelasRegulerActivity.class));
            }
        });
        mandiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), KelasMandiriActivity.class));
            }
        });
        bidangstudi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), id.priviro.priviro.activity.BidangStudi.class));
            }
        });
        galeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Gallery.class));
            }
        });
        notifikasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), NotifikasiActivity.class));
            }
        });
        bursakerja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), InfoLoker.class));
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel drops from the top, wraps its content height and can be dismissed by
                // the user.
                final DialogPlus dialog = DialogPlus.newDialog(getContext())
                        .setGravity(Gravity.TOP)
                        .setContentHolder(new ViewHolder(R.layout.dialog_top_body))
                        .setExpanded(true, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setCancelable(true)
                        .create();

                View holderView = dialog.getHolderView();

                TextView tutupView = holderView.findViewById(R.id.tutup);
                TextView keluarView = holderView.findViewById(R.id.keluar);
                TextView tentangView = holderView.findViewById(R.id.tentang);
                TextView editView = holderView.findViewById(R.id.edit);
                TextView peraturanView = holderView.findViewById(R.id.peraturan);
                TextView loginView = holderView.findViewById(R.id.login);

                // When no one is logged in, the logout entry is hidden and the login entry shown;
                // otherwise the layout's own visibility applies.
                if (!sessionManager.isLoggedIn()){
                    keluarView.setVisibility(View.GONE);
                    loginView.setVisibility(View.VISIBLE);
                }

                editView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cm.editProfil();
                    }
                });

                tutupView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                keluarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The panel closes first, so only the confirmation dialog stays on screen.
                        dialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Keluar dari akun");
                        builder.setMessage("Apakah Anda yakin untuk keluar?");
                        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            // Do nothing
                            }
                        });
                        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The session is cleared and then the host activity finishes;
                                // Cancel leaves both untouched.
                                sessionManager.logoutUser();
                                getActivity().finish();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                });

                tentangView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The about dialog uses a custom layout; its close text and its visit
                        // button both dismiss it.
                        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                        LayoutInflater inflater = getLayoutInflater();
                        View dialogView = inflater.inflate(R.layout.dialog_tentang, null);
                        alertDialog.setView(dialogView);
                        TextView closeView = dialogView.findViewById(R.id.tutup);
                        Button button = dialogView.findViewById(R.id.kunjungi);

                        closeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                Uri uri = Uri.parse("http://www.kursus.example");
                                // The visit button hands the address to any app that handles
                                // ACTION_VIEW.
                                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(intent);
                            }
                        });
                        alertDialog.show();
                    }
                });
                peraturanView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        startActivity(new Intent(getContext(), Tatatertib.class));
                    }
                });
                loginView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        startActivity(new Intent(getContext(), Login.class));
                    }
                });
                // Shown only after every entry has its listener.
                dialog.show();
            }
        });
    }

    /**
     * On success, replaces beritaList with the response data and rebuilds both the list adapter
     * and the banner. A failed read of the body is only logged, and the loading view has already
     * been hidden by then. A reply that lands after the fragment left its activity is dropped.
     */
    private void getBerita(){
        cm.showLoading(loading);
        interfaceBerita.BERITA().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!isAdded()) {
                    return;
                }
                gson = new Gson();
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()){
                        // string() reads the whole body; an IOException here skips both the
                        // adapter and the banner.
                        ModelArtikel artikel = gson.fromJson(response.body().string(), ModelArtikel.class);
                        beritaList = artikel.getData();
                        // The list adapter is rebuilt before the banner, and both receive the same
                        // new list.
                        setAdapter();
                        initView();
                    }
                    else {
                        cm.getToast("Internet bermasalah, gagal memuat artikel");
                    }
                } catch (IOException e) {
                    // The loading view was already hidden before the read, so a failed read leaves
                    // nothing on screen but the stack trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                cm.hideLoading(loading);
            }
        });
    }

    private void setAdapter() {
        recycleBerita = new RecycleArtikel(getContext(), beritaList);
        recyclerView.setAdapter(recycleBerita);
    }

    /**
     * Adds a null placeholder row at the end, then after 1000 ms on a Handler removes it, appends
     * the next chunk through loadData and clears the load flag. While load is true, further calls
     * do nothing.
     */
    private void loadDataLagi() {
        if (!load) {
            load = true;
            // The null entry is the placeholder row the adapter receives while the next chunk is
            // pending.
            datalist.add(null);
            recycleTestimoni.notifyItemInserted(datalist.size() - 1);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The placeholder is always last, so after removal the new size is its old
                    // index, which is what notifyItemRemoved gets.
                    datalist.remove(datalist.size() - 1);
                    recycleTestimoni.notifyItemRemoved(datalist.size());

                    loadData();
                    recycleTestimoni.notifyDataSetChanged();
                    load = false;
                }
            }, 1000);
            recycleTestimoni.notifyDataSetChanged();
        }
    }

    /**
     * Copies datalistAll[page, perpage) into datalist and moves the window forward by size. With
     * 25 testimonials: 0–9 (page 10, perpage 20), then 10–19 (page 20, perpage 30), then perpage
     * is clamped to 25 and 20–24 are copied (page 25, perpage 35). Any later call clamps to 25
     * again and copies nothing.
     */
    private void loadData() {
        // Clamping keeps get(i) inside the list when the last chunk is short.
        if (perpage >= datalistAll.size()) {
            perpage = datalistAll.size();
        }
        for (int i = page; i < perpage; i++) {
            datalist.add(datalistAll.get(i));
        }
        page = perpage;
        perpage = perpage + size;
    }

    /**
     * Fetches every testimonial into datalistAll, shows the first chunk and then builds the
     * adapter. A non-successful reply only hides the loading view.
     */
    private void getTestimoni(){
        cm.showLoading(loading);
        testimoni.TESTIMONI().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()){
                        // The testimonials sit inside the JsonData object of the reply, not at its
                        // top level.
                        ModelTestimoni modelTestimoni = gson.fromJson(response.body().string(), ModelTestimoni.class);
                        JsonData jsonData = modelTestimoni.getJsonData();
                        datalistAll = jsonData.getTestimoni();
                        // loadData runs before setAdapterTesti, so the new adapter starts with the
                        // first chunk already in datalist.
                        loadData();
                        setAdapterTesti();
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
     * Fetches student works as a JSON array and shows them in the third row; the string "gzip" is
     * passed to the service call. A non-successful reply shows the server's status message as a
     * toast.
     */
    private void getKaryaSiswa() {
        cm.showLoading(loading);
        karyaSiswa.KARYASISWA("gzip").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                gson = new Gson();
                cm.hideLoading(loading);
                try {
                    if (response.isSuccessful()){
                        // The body is a bare JSON array, so it is parsed to ModelKaryasiswa[] and
                        // not to a wrapper model.
                        ModelKaryasiswa[] modelKaryasiswa = gson.fromJson(response.body().string(), ModelKaryasiswa[].class);
                        datalistall = Arrays.asList(modelKaryasiswa);
                        // A new adapter is built on each success instead of the old one being
                        // updated.
                        recycleKaryaSiswa = new RecycleKaryaSiswa(getContext(), datalistall);
                        recyclerKarya.setAdapter(recycleKaryaSiswa);
                    }
                    else {
                        cm.getToast(response.message());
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
     * The adapter holds datalist itself, so chunks that loadData appends later appear once the
     * adapter is notified.
     */
    private void setAdapterTesti() {
        recycleTestimoni = new RecycleTestimoni(getContext(), datalist);
        recyclerTestimoni.setAdapter(recycleTestimoni);
    }
}
