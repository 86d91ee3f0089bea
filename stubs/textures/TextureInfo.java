// Stand-in for the mobile_scanner Flutter plugin's start result (outside code): the preview texture, its
// size, whether a torch exists and the number of cameras.
package textures;

public class TextureInfo {
    public final long textureId;
    public final double width;
    public final double height;
    public final boolean torchable;
    public final int numberOfCameras;

    public TextureInfo(long textureId, double width, double height, boolean torchable, int numberOfCameras) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.torchable = torchable;
        this.numberOfCameras = numberOfCameras;
    }
}
