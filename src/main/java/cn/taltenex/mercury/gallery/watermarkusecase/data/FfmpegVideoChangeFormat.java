/*
 * Converts and joins videos by building ffmpeg command lines and running them through
 * AppRepository.execute, treating a ResultCode value of 0 as success. transform remuxes one file
 * into MPEG-TS with a bitstream filter chosen from the source format. merge concatenates two TS
 * files into one output with stream copy. transMimeToFormatMime maps a MediaFormat MIME string to
 * its FormatMime.
 */
package cn.taltenex.mercury.gallery.watermarkusecase.data;

import process.ResultCode;

import command.AppRepository;

import java.util.Iterator;

import timber.log.Timber;

public final class FfmpegVideoChangeFormat implements VideoChangeFormat{
    private static final String TAG = "FfmpegVideoChangeFormat";
    public static final int $stable = 0;

    @Override
    public boolean merge(String filePath1, String filePath2, String outputPath, FormatMime fromMime, FormatMime toMime) {
        /**
         * 只支持ts到mp4的格式转换
         */
        if(fromMime == FormatMime.TS && toMime == FormatMime.H264){
            if (filePath1.length() == 0 || filePath2.length() == 0 || outputPath.length() == 0) {
                return false;
            }
            // The concat protocol joins the inputs byte-wise, which is why both must be TS; -c
            // copy avoids re-encoding and aac_adtstoasc rewrites the AAC headers for the output
            // container.
            String command = "-i concat:" + filePath1 + "|" + filePath2 + " -c copy -bsf:a aac_adtstoasc -movflags +faststart " +outputPath;
            ResultCode cmdResult = AppRepository.execute(command).output;
            if(cmdResult != null && cmdResult.value == 0){
                return true;
            }else {
                return false;
            }

        }else {
            // Timber.tag sets a one-time tag that the next log call consumes.
            Timber.tag(TAG);
            Timber.e("only support from ts to h264");
            return false;
        }
    }

    @Override
    public FormatMime transMimeToFormatMime(String mime) {
        // Searches the constants in declaration order by fromValue, so "video/avc" returns H264; a
        // MIME with no match returns null.
        Iterator<FormatMime> iterator = FormatMime.getEntries().iterator();

        Object found;
        while(true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
            FormatMime it = (FormatMime)found;
             if(mime.equals(it.getFromValue())){
                break;
            }
        }

        return (FormatMime) found;
    }

    public static final class Companion {
        private Companion() {
        }
    }
    public static final FfmpegVideoChangeFormat.Companion Companion = new FfmpegVideoChangeFormat.Companion();



    @Override
    public boolean transform(String filePath, String outputFilePath, FormatMime fromMime, FormatMime toMime) {
        String bsfMp42 = fromMime.getToValue();
        if(bsfMp42.length() == 0){
            return false;
        }
        if(toMime != FormatMime.TS){
            Timber.tag(TAG);
            Timber.i("only support transform to ts");
            return false;
        }
        // The filter name comes from the source's toValue, so H264 gives -bsf:v h264_mp4toannexb;
        // -y overwrites an existing output file.
        String command = "-y -i " + filePath + " -c copy -bsf:v " + bsfMp42 + "_mp4toannexb -f mpegts " + outputFilePath;
        ResultCode cmdResult = AppRepository.execute(command).output;
        if(cmdResult != null && cmdResult.value == 0){
            return true;
        }else {
            return false;
        }
    }
}
