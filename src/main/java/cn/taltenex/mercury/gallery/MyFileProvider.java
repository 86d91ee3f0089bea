/*
 * Subclasses FileProvider unchanged, so it behaves exactly as FileProvider does.
 */
package cn.taltenex.mercury.gallery;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
