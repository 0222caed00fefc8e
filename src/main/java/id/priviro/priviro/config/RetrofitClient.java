package id.priviro.priviro.config;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for a base URL. Every call returns Call<ResponseBody> and the
 * screens parse the body with Gson, so no converter is added. All instances share one OkHttp
 * client and with it one connection pool.
 */
public class RetrofitClient
{
    private static final OkHttpClient client = new OkHttpClient();

    public static Retrofit getClient(String baseUrl)
    {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build();
    }
}
