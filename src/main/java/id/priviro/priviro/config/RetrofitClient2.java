package id.priviro.priviro.config;

/**
 * The client Api uses for BASE_DEV; it is built the same way as RetrofitClient.
 */
public class RetrofitClient2 extends RetrofitClient
{
}
