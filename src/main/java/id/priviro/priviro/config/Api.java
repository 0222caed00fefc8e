/*
 * Hands out request interfaces for the app's web service, each created from a client pointed at
 * one of two base URLs. Every factory method follows the same step: ask a client class for a
 * client at a base URL, then call create with an interface type. All but two methods use
 * RetrofitClient with BASE. KARYASISWA and TESTIMONI use RetrofitClient2 with BASE_DEV. Nothing is
 * stored in this class, so each call performs the lookup again and returns whatever create
 * produces.
 */
package id.priviro.priviro.config;

import id.priviro.priviro.inteface.InterfaceBerita;
import id.priviro.priviro.inteface.InterfaceBidangStudi;
import id.priviro.priviro.inteface.InterfaceFasilitas;
import id.priviro.priviro.inteface.InterfaceFoto;
import id.priviro.priviro.inteface.InterfaceGallery;
import id.priviro.priviro.inteface.InterfaceHistoryKursus;
import id.priviro.priviro.inteface.InterfaceHistorySiswa;
import id.priviro.priviro.inteface.InterfaceJadwal;
import id.priviro.priviro.inteface.InterfaceKaryaSiswa;
import id.priviro.priviro.inteface.InterfaceLogin;
import id.priviro.priviro.inteface.InterfaceLowonganKerja;
import id.priviro.priviro.inteface.InterfacePembayaran;
import id.priviro.priviro.inteface.InterfacePendaftaran;
import id.priviro.priviro.inteface.InterfacePromo;
import id.priviro.priviro.inteface.InterfaceSiswaTrainer;
import id.priviro.priviro.inteface.InterfaceStudiTrainer;
import id.priviro.priviro.inteface.InterfaceTestimoni;

public class Api
{
    /**
     * Only KARYASISWA and TESTIMONI read BASE_DEV, and both go through RetrofitClient2. Changing
     * this value moves just those two interfaces and leaves every other one on BASE.
     */
    public static final String BASE_DEV = "https://school.example/Webservice/";
    public static final String PATH_IMAGE_DEV = "https://school.example/wp-content/uploads/";

    /**
     * BASE feeds every factory method except KARYASISWA and TESTIMONI, so editing it redirects all
     * of them at once. The path ends in a slash so that relative endpoint paths in the interfaces
     * can be appended to it.
     */
    public static final String BASE = "https://apps.school.example/WebService/";
    public static final String PATH_IMAGE = "https://apps.school.example/";

    /**
     * The method names are not a guide to what they return; for example, this one returns
     * InterfaceGallery. Match callers by return type, not by name.
     */
    public static InterfaceGallery getImage()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceGallery.class);
    }
    public static InterfaceLogin LOGIN()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceLogin.class);
    }
    public static InterfacePendaftaran PENDAFTARAN()
    {
        return RetrofitClient.getClient(BASE).create(InterfacePendaftaran.class);
    }
    public static InterfacePromo PROMO()
    {
        return RetrofitClient.getClient(BASE).create(InterfacePromo.class);
    }
    public static InterfaceBidangStudi BIDANGSTUDI()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceBidangStudi.class);
    }
    public static InterfaceKaryaSiswa KARYASISWA()
    {
        // This uses a second client class and a different base URL from the rest. Moving it to
        // RetrofitClient or BASE changes both the host and any client setup that RetrofitClient2
        // applies.
        return RetrofitClient2.getClient(BASE_DEV).create(InterfaceKaryaSiswa.class);
    }
    public static InterfaceTestimoni TESTIMONI()
    {
        return RetrofitClient2.getClient(BASE_DEV).create(InterfaceTestimoni.class);
    }
    public static InterfaceFasilitas FASILITAS()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceFasilitas.class);
    }
    public static InterfaceJadwal JADWAL()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceJadwal.class);
    }
    public static InterfaceHistoryKursus HISTORIKURSUS()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceHistoryKursus.class);
    }
    public static InterfacePembayaran PEMBAYARAN()
    {
        return RetrofitClient.getClient(BASE).create(InterfacePembayaran.class);
    }
    public static InterfaceSiswaTrainer SISWATRAINER()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceSiswaTrainer.class);
    }
    public static InterfaceHistorySiswa HISTORISISWA()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceHistorySiswa.class);
    }
    public static InterfaceStudiTrainer STUDITRAINER()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceStudiTrainer.class);
    }
    public static InterfaceLowonganKerja LOWONGANKERJA()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceLowonganKerja.class);
    }
    public static InterfaceBerita BERITA()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceBerita.class);
    }
    /**
     * UPLOAD returns InterfaceFoto. Any upload endpoints therefore live on that interface, not on
     * one named after uploads.
     */
    public static InterfaceFoto UPLOAD()
    {
        return RetrofitClient.getClient(BASE).create(InterfaceFoto.class);
    }
}
