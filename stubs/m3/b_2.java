// Stand-in for androidx.media3.extractor.CeaUtil under its minified name (R8): d = consume(presentationTimeUs,
// seiBuffer, outputs), which walks the SEI messages of the buffer and writes every CEA-608/708 caption
// payload (ATSC A/53 "GA94" user data) as one sample to each output.
package m3;

public final class b_2 {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE_MPEG_CC = 0x3;

    private b_2() {
    }

    public static void d(long presentationTimeUs, Q2.p_2 seiBuffer, app.io.F[] outputs) {
        byte[] data = seiBuffer.data;
        while (data.length - seiBuffer.position > 1) {
            int payloadType = readCodedValue(seiBuffer);
            int payloadSize = readCodedValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > data.length - seiBuffer.position) {
                // Malformed message: skip the rest of the buffer.
                nextPayloadPosition = data.length;
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = readUnsignedByte(seiBuffer);
                int providerCode = (readUnsignedByte(seiBuffer) << 8) | readUnsignedByte(seiBuffer);
                int userIdentifier = 0;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    userIdentifier = seiBuffer.y();
                }
                int userDataTypeCode = readUnsignedByte(seiBuffer);
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    seiBuffer.position += 1;
                }
                boolean messageIsSupportedCeaCaption = countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE_MPEG_CC;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    messageIsSupportedCeaCaption &= userIdentifier == USER_ID_GA94;
                }
                if (messageIsSupportedCeaCaption) {
                    int ccCount = readUnsignedByte(seiBuffer) & 0x1F;
                    // Skips em_data.
                    seiBuffer.position += 1;
                    int sampleLength = ccCount * 3;
                    int sampleStartPosition = seiBuffer.position;
                    for (app.io.F output : outputs) {
                        seiBuffer.position = sampleStartPosition;
                        output.sampleData(seiBuffer, sampleLength);
                        if (presentationTimeUs != -9223372036854775807L) {
                            output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0);
                        }
                    }
                }
            }
            seiBuffer.position = nextPayloadPosition;
        }
    }

    private static int readUnsignedByte(Q2.p_2 buffer) {
        return buffer.data[buffer.position++] & 0xFF;
    }

    /** A value coded as a run of 0xFF bytes and a last byte (ITU-T H.264 7.3.2.3.1); -1 at the end of data. */
    private static int readCodedValue(Q2.p_2 buffer) {
        int value = 0;
        int currentByte;
        do {
            if (buffer.data.length - buffer.position == 0) {
                return -1;
            }
            currentByte = readUnsignedByte(buffer);
            value += currentByte;
        } while (currentByte == 0xFF);
        return value;
    }
}
