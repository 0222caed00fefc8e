package id.priviro.priviro.activity;

/**
 * A job, shown as DetailBerita shows an article, from the extras "url", "tit" and "des".
 */
public class DetailLoker extends DetailBerita {
    {
        TITLE = "tit";
        DESKRIPSI = "des";
    }
}
