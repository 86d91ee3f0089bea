package scanner;

import java.util.List;

/**
 * Receives the texts of one scan: the barcodes found, or null when the frame held none.
 */
public interface BarcodeCallback {
    void invoke(List results);
}
