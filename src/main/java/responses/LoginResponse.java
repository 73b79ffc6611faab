package responses;

/**
 * What the API server answers to a login or a registration: the token that later calls send in
 * their Authorization header.
 */
public class LoginResponse {

    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
