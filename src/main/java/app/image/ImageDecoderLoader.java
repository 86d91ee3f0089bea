/*
 * Decodes images with the platform ImageDecoder from one of two input types chosen by kind: 0
 * takes a ByteBuffer, and any other kind takes an InputStream. b accepts an input only when its
 * header shows animated WebP, or animated AVIF on Android 12 (API 31) and later. a builds the
 * source and passes it to s_2.o.
 */
package app.image;

import L7.k_2;
import L7.m_2;

import V7.s_2;

import N7.A_2;

import O7.f_2;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.misc.Q4_2;

public final class ImageDecoderLoader implements m_2
{
	public final int kind;
	public final s_2 decoder;

	public ImageDecoderLoader(s_2 decoder, int kind)
	{
		this.kind = kind;
		this.decoder = decoder;
	}

	@Override
	public final A_2 a(Object obj, int width, int height, k_2 options) throws IOException
	{
		switch(kind)
		{
			case 0:
				return s_2.o(ImageDecoder.createSource((ByteBuffer)obj), width, height, options);
			default:
				return s_2.o(ImageDecoder.createSource(h8.b_2.b((InputStream)obj)), width, height, options);
		}
	}

	@Override
	public final boolean b(Object obj, k_2 options) throws IOException
	{
		switch(kind)
		{
			case 0:
			{
				s_2 imageDecoder = decoder;
				ByteBuffer byteBuffer = (ByteBuffer)obj;
				// Only the header type is inspected, using the decoder's b field. The stream
				// branch also passes its c field.
				ImageHeaderParser.ImageType imageType = Q4_2.c(imageDecoder.b, byteBuffer);
				return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
			}
			default:
			{
				InputStream stream = (InputStream)obj;
				s_2 decoder = this.decoder;
				ImageHeaderParser.ImageType imageType = Q4_2.b(decoder.b, stream, decoder.c);
				return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
			}
		}
	}
}
