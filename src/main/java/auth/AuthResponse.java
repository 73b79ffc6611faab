package auth;

import app.data.user.CodeRequest;

/**
 * The server's answer to the home screen's check of the signed-in account: the account and its
 * token. The home observers compare the account's id with the configured admin id, so the
 * account is read under two names, getUser() and getData(); both are the same account.
 */
public class AuthResponse {

    public CodeRequest user;
    public String token;

    public CodeRequest getUser() {
        return user;
    }

    public CodeRequest getData() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
