/*
 * Supplies Retrofit response converters. A Bitmap return type gets a decoder over the body's byte
 * stream, and every other type gets the body read as a String. Both converters are stateless
 * singletons.
 */
package com.obraro.asynchttpclient.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class KZConverterFactory extends Converter.Factory {
  public static KZConverterFactory create() {
    return new KZConverterFactory();
  }

  private KZConverterFactory() {
  }
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // Any type other than Bitmap receives the String converter, so service methods need String
    // bodies, as in BaseKZRetrofitRx's Response<String>.
    if (type == Bitmap.class) {
      return ObraRoConverter.ByteArrayResponseBodyConverter.INSTANCE;
    }
    return ObraRoConverter.StringResponseBodyConverter.INSTANCE;
  }

  private static final class ObraRoConverter{
    private static final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
      private static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

      @Override
      public String convert(ResponseBody value) {
        try {
          return value.string();
        } catch (Exception e) {
          // Read failures are rethrown unchecked and surface as an error in the Rx stream.
          throw new RuntimeException(e);
        }
      }
    }

    private static final class ByteArrayResponseBodyConverter implements Converter<ResponseBody, Bitmap>{
      private static final ByteArrayResponseBodyConverter INSTANCE = new ByteArrayResponseBodyConverter();

        @Override
        public Bitmap convert(ResponseBody value) {
          try {
            // decodeStream returns null for data it cannot decode, and the body is closed either
            // way.
            return BitmapFactory.decodeStream(value.byteStream());
          } finally {
            value.close();
          }
        }
      }
    }
}
