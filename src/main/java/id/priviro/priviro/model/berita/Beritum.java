package id.priviro.priviro.model.berita;

/**
 * An element of the "berita" array; no screen reads its fields.
 */
public class Beritum {
}
