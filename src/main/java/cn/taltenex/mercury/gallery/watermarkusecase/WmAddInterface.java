/*
 * Strategy contract for adding a watermark: one input, one output.
 */
package cn.taltenex.mercury.gallery.watermarkusecase;

public interface WmAddInterface<input, output> {
    output addWaterMark(input input);
}
