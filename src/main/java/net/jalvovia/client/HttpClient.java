/*
 * Sends blocking GET and POST requests through OkHttp and turns request-building and I/O failures
 * into HttpException2 whose message is the exception class name, a decoded separator and the
 * original message. Timeouts are set once in the constructor, in seconds. Interceptors go into the
 * same builder. Each execute2 call builds a new OkHttpClient from the builder, so interceptors
 * added before a call apply to that call.
 */
package net.jalvovia.client;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.jalvovia.error.HttpException2;
import app.util.text.codec.bytes.ByteStringDecoder;
import lib.support.strings.codec.TextDecoder;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    /**
     * Public and mutable, so any change here also shapes every later execute2 call.
     */
    public OkHttpClient.Builder builder;

    public HttpClient(Integer connectTimeout, Integer readTimeout, Integer writeTimeout) {

        builder = new OkHttpClient().newBuilder();

        // The Integer arguments are unboxed here, so a null timeout throws NullPointerException.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);

    }

    public Response get2(String url, Headers headers) throws HttpException2 {
        Request request;

        try {
            // A malformed URL or header makes the builder throw IllegalArgumentException, which is
            // rethrown as HttpException2.
            request = new Request.Builder().url(url).headers(headers).get().build();
        } catch (IllegalArgumentException e) {
            throw new HttpException2(e.getClass().getName() + TextDecoder.decode(new byte[] {9}, 36) + e.getMessage());
        }

        return execute2(request);
    }

    public Response post2(String url, byte[] body, Headers headers) throws HttpException2 {
        Request request;
        // The media type is read from one of the caller's headers, whose name is decoded here.
        MediaType mediaType = MediaType.parse(headers.get(ByteStringDecoder.decode(new byte[] {}, 148)));

        try {
            // Logs the target URL at debug level before the request is built.
            Log.d(ByteStringDecoder.decode(new byte[] {}, 28), ByteStringDecoder.decode(new byte[] {}, 179) + url);
            request = new Request.Builder().url(url).post(RequestBody.create(mediaType, body)).headers(headers).build();
        } catch (IllegalArgumentException e) {
            throw new HttpException2(e.getClass().getName() + ByteStringDecoder.decode(new byte[] {}, 192) + e.getMessage());
        }

        return execute2(request);
    }

    public void addInterceptor(Interceptor interceptor) {
        builder.interceptors().add(interceptor);
    }

    public Response execute2(Request request) throws HttpException2 {
        try {
            // Blocks the calling thread until a response arrives; the caller owns the returned
            // Response and must close it.
            return builder.build().newCall(request).execute();
        } catch (IOException e) {
            throw new HttpException2(e.getClass().getName() + TextDecoder.decode(new byte[] {-6}, 215) + e.getMessage());
        }
    }
}
