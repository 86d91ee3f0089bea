// Stand-in for media3's Format.Builder under an invented name (fields set directly): build hands on to the real one.
package format;

import androidx.media3.common.Format;

import java.util.List;

public class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;

    public Format build() {
        return new Format.Builder().setSampleMimeType(sampleMimeType).setLanguage(language)
                .setAccessibilityChannel(accessibilityChannel).setInitializationData(initializationData).build();
    }
}
