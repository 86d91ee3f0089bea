// Stand-in for media3's TsPayloadReader.EsInfo (data is its descriptor bytes) under an invented name.
package extractor;

public class ContinuationHolder {
    public Object data;
    public ContinuationHolder() {}
}
