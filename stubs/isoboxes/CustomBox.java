// Stand-in for mp4parser's AbstractContainerBox as the user data box udta (a box made of boxes; bundled by R8 under an
// invented name): its children are parsed with the file's parser and written after its header (ContainerBox).
package isoboxes;

public class CustomBox extends ContainerBox {
    public CustomBox(String type) {
        super(type);
    }
}
