package app.misc;

/**
 * The type of AppConfig.type and of ConfigHolder's two key slots. Neither reader calls a member on
 * it: they only keep the value cast from their source.
 */
public interface FlowWrapper {
}
