// Stand-in for androidx.compose.ui.text.input.OffsetMapping.Identity under an invented name (plain stand-in
// runtime): offsets map one to one.
package n9;

public class OffsetMappingIdentity {
    public int originalToTransformed(int offset) { return offset; }
    public int transformedToOriginal(int offset) { return offset; }
}
