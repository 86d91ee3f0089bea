package photo.editor.control;

/**
 * A filter step picked from the editor's filter list (FilterRepresentation); its name is the label
 * shown in the list.
 */
public abstract class BaseRepresentation extends ImageFilter {
    public BaseRepresentation(String name) {
        super(name);
    }

    @Override
    public BaseRepresentation clone() throws CloneNotSupportedException {
        return (BaseRepresentation) super.clone();
    }
}
