// Stand-in for CameraX's Camera2ImplConfig (camera-camera2) under an invented name: a readable config over options.
package config;

public class ConfigWrapper implements androidx.camera.core.impl.S_2 {
    public final androidx.camera.core.impl.A_2 config;
    public final int kind;

    public ConfigWrapper(androidx.camera.core.impl.A_2 config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public androidx.camera.core.impl.A_2 getConfig() {
        return config;
    }

    public boolean hasOption(androidx.camera.core.impl.c_2 option) {
        return config.c(option);
    }

    public Object getOption(androidx.camera.core.impl.c_2 option) {
        return config.l(option);
    }
}
