// Stand-in for firebase-encoders' config.EncoderConfig under an invented name: register is registerEncoder.
package encoderconfig;

import encoders.OperationHandler;

public interface EncoderConfigurator {
    EncoderConfigurator register(Class cls, OperationHandler handler);
}
