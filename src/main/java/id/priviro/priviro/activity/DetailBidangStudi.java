package id.priviro.priviro.activity;

/**
 * A study field, shown as DetailBerita shows an article, from the extras "url", "tit" and "des".
 */
public class DetailBidangStudi extends DetailBerita {
    {
        TITLE = "tit";
        DESKRIPSI = "des";
    }
}
