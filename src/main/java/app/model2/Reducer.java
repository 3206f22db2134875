package app.model2;

/**
 * Contract that turns a LoginMethod action into LoginData.
 */
public interface Reducer {
    LoginData reduce(LoginMethod action);
}
