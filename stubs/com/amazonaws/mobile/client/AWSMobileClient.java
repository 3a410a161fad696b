// Stand-in for com.amazonaws.mobile.client.AWSMobileClient (aws-android-sdk-mobile-client, Cognito user pools),
// which needs Amazon's servers: a local sign-in service keeping its accounts in a JSON file on this machine.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.util.Base64;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.Token;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The member sign-in client. Accounts live in a JSON file: the path in the Java system property
 * {@code member.auth.accounts}, else {@code auth-accounts.json} in the app's files dir. The file is read at every
 * call and written back after every change (a missing file is an empty one):
 * <pre>
 * {
 *   "users": [
 *     { "username": "ann@example.com",       // the email the member signs in with (matched ignoring case)
 *       "password": "Secret-1",              // FORCE_CHANGE_PASSWORD: the temporary password from the invitation
 *       "status": "CONFIRMED",               // or FORCE_CHANGE_PASSWORD: an invited member who must set a first password
 *       "attributes": { "email": "ann@example.com", "phone_number": "+61400000000",
 *                       "phone_number_verified": "false",
 *                       "sub": "..." },       // the member's id, generated on first sign-in when absent
 *       "codes": { "forgot_password": "123456", "verify:phone_number": "654321" } }   // codes not yet used
 *   ],
 *   "session": { "username": "ann@example.com" },   // the signed-in member; absent when signed out
 *   "outbox": [                                     // every code "delivered", oldest first
 *     { "to": "ann@example.com", "medium": "EMAIL", "attribute": "email", "username": "ann@example.com",
 *       "purpose": "forgot_password", "code": "123456", "time": 1700000000000 } ]
 * }
 * </pre>
 * Calls with a callback run on the client's own thread and answer there, as the real client does. Calls before
 * {@link #initialize} throw NullPointerException, as the real client's do. A member gets at most five codes an
 * hour (then LimitExceededException). The ID token is an unsigned JWT ({@code alg: none}) whose payload carries
 * {@code sub}, {@code email}, {@code cognito:username}, {@code token_use: id}, {@code iat} and {@code exp}.
 */
public final class AWSMobileClient {
    private static final String FORGOT_PASSWORD = "forgot_password";
    private static final long HOUR = 3_600_000L;
    private static final int CODES_PER_HOUR = 5;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static AWSMobileClient instance;

    private final Object lock = new Object();
    private final List<UserStateListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AWSMobileClient");
        thread.setDaemon(true);
        return thread;
    });
    private File accounts;
    /** Signed in with a temporary password; confirmSignIn sets the new one. */
    private String challengeUser;
    /** Asked for a reset code; confirmForgotPassword sets the new password. */
    private String resetUser;

    private interface Call<R> {
        R call() throws Exception;
    }

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        initialize(context, null, callback);
    }

    /**
     * This stub reads no configuration at all, unlike the real client, which takes its user pool
     * settings from awsconfiguration.json or from the given AWSConfiguration.
     */
    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        synchronized (lock) {
            String path = System.getProperty("member.auth.accounts");
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            accounts = path != null ? new File(path) : new File(app.getFilesDir(), "auth-accounts.json");
        }
        run(callback, () -> new UserStateDetails(isSignedIn() ? UserState.SIGNED_IN : UserState.SIGNED_OUT));
    }

    public void addUserStateListener(UserStateListener listener) {
        listeners.add(listener);
    }

    public void removeUserStateListener(UserStateListener listener) {
        listeners.remove(listener);
    }

    public boolean isSignedIn() {
        synchronized (lock) {
            return sessionUser(load()) != null;
        }
    }

    /** The signed-in member's username, or null. */
    public String getUsername() {
        synchronized (lock) {
            JSONObject user = sessionUser(load());
            return user != null ? user.optString("username") : null;
        }
    }

    /**
     * validationData is ignored in this stub, whereas the real client sends it to the user pool
     * with the sign-in request.
     */
    public void signIn(String username, String password, Map<String, String> validationData,
            Callback<SignInResult> callback) {
        run(callback, () -> {
            synchronized (lock) {
                JSONObject data = load();
                JSONObject user = user(data, username);
                if (user == null) {
                    throw new UserNotFoundException("User does not exist.");
                }
                if (password == null || !password.equals(user.optString("password"))) {
                    throw new NotAuthorizedException("Incorrect username or password.");
                }
                if ("FORCE_CHANGE_PASSWORD".equals(user.optString("status"))) {
                    challengeUser = user.getString("username");
                    return new SignInResult(SignInState.NEW_PASSWORD_REQUIRED);
                }
                startSession(data, user);
                save(data);
            }
            notifyListeners(UserState.SIGNED_IN);
            return new SignInResult(SignInState.DONE);
        });
    }

    /** Answers the NEW_PASSWORD_REQUIRED challenge of the last signIn with the member's first password. */
    public void confirmSignIn(String newPassword, Callback<SignInResult> callback) {
        run(callback, () -> {
            synchronized (lock) {
                if (challengeUser == null) {
                    throw new IllegalStateException("signIn() must be called before confirmSignIn()");
                }
                JSONObject data = load();
                JSONObject user = user(data, challengeUser);
                if (user == null) {
                    throw new UserNotFoundException("User does not exist.");
                }
                user.put("password", newPassword).put("status", "CONFIRMED");
                challengeUser = null;
                startSession(data, user);
                save(data);
            }
            notifyListeners(UserState.SIGNED_IN);
            return new SignInResult(SignInState.DONE);
        });
    }

    public void signOut() {
        synchronized (lock) {
            JSONObject data = load();
            data.remove("session");
            save(data);
            challengeUser = null;
            resetUser = null;
        }
        notifyListeners(UserState.SIGNED_OUT);
    }

    public Tokens getTokens() throws Exception {
        JSONObject user;
        boolean invalid = false;
        synchronized (lock) {
            JSONObject data = load();
            user = sessionUser(data);
            if (user == null && data.has("session")) {
                // the signed-in member's account is gone: the session's tokens are void
                data.remove("session");
                save(data);
                invalid = true;
            } else if (user != null && ensureSub(user)) {
                save(data);
            }
        }
        if (invalid) {
            notifyListeners(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID);
        }
        if (user == null) {
            throw new Exception("getTokens does not support retrieving tokens while signed-out");
        }
        // Only an ID token is issued here, whereas the real Tokens also carries the access and
        // refresh tokens.
        return new Tokens(new Token(idToken(user)));
    }

    public void getTokens(Callback<Tokens> callback) {
        run(callback, this::getTokens);
    }

    /** Sends a reset code to the member's email; confirmForgotPassword takes it with the new password. */
    public void forgotPassword(String username, Callback<ForgotPasswordResult> callback) {
        run(callback, () -> {
            synchronized (lock) {
                JSONObject data = load();
                JSONObject user = user(data, username);
                if (user == null) {
                    throw new UserNotFoundException("Username/client id combination not found.");
                }
                UserCodeDeliveryDetails details = sendCode(data, user, FORGOT_PASSWORD, "email");
                resetUser = user.getString("username");
                save(data);
                return new ForgotPasswordResult(ForgotPasswordState.CONFIRMATION_CODE, details);
            }
        });
    }

    public void confirmForgotPassword(String password, String forgotPasswordChallengeResponse,
            Callback<ForgotPasswordResult> callback) {
        run(callback, () -> {
            synchronized (lock) {
                if (resetUser == null) {
                    throw new IllegalStateException("forgotPassword() must be called before confirmForgotPassword()");
                }
                JSONObject data = load();
                JSONObject user = user(data, resetUser);
                if (user == null) {
                    throw new UserNotFoundException("Username/client id combination not found.");
                }
                useCode(user, FORGOT_PASSWORD, forgotPasswordChallengeResponse);
                user.put("password", password).put("status", "CONFIRMED");
                resetUser = null;
                save(data);
                return new ForgotPasswordResult(ForgotPasswordState.DONE, null);
            }
        });
    }

    public Map<String, String> getUserAttributes() throws Exception {
        synchronized (lock) {
            JSONObject attributes = attributes(signedInUser(load()));
            Map<String, String> result = new HashMap<>();
            for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, attributes.optString(key));
            }
            return result;
        }
    }

    /**
     * Stores the attributes. A changed email or phone_number becomes unverified; no code is sent for it (the
     * caller asks with verifyUserAttribute), so the list of deliveries is empty.
     */
    public List<UserCodeDeliveryDetails> updateUserAttributes(Map<String, String> userAttributes) throws Exception {
        synchronized (lock) {
            JSONObject data = load();
            JSONObject attributes = attributes(signedInUser(data));
            for (Map.Entry<String, String> entry : userAttributes.entrySet()) {
                String name = entry.getKey();
                boolean verifiable = name.equals("email") || name.equals("phone_number");
                if (verifiable && !entry.getValue().equals(attributes.optString(name, null))) {
                    attributes.put(name + "_verified", "false");
                }
                attributes.put(name, entry.getValue());
            }
            save(data);
            return new ArrayList<>();
        }
    }

    /** Sends a code to the attribute's value (SMS for phone_number, else email). */
    public UserCodeDeliveryDetails verifyUserAttribute(String attributeName) throws Exception {
        synchronized (lock) {
            JSONObject data = load();
            UserCodeDeliveryDetails details = sendCode(data, signedInUser(data), "verify:" + attributeName, attributeName);
            save(data);
            return details;
        }
    }

    public void verifyUserAttribute(String attributeName, Callback<UserCodeDeliveryDetails> callback) {
        run(callback, () -> verifyUserAttribute(attributeName));
    }

    public void confirmVerifyUserAttribute(String attributeName, String updateUserAttributeChallengeResponse,
            Callback<Void> callback) {
        run(callback, () -> {
            synchronized (lock) {
                JSONObject data = load();
                JSONObject user = signedInUser(data);
                useCode(user, "verify:" + attributeName, updateUserAttributeChallengeResponse);
                attributes(user).put(attributeName + "_verified", "true");
                save(data);
                return null;
            }
        });
    }

    private <R> void run(Callback<R> callback, Call<R> call) {
        worker.execute(() -> {
            R result;
            try {
                result = call.call();
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onResult(result);
        });
    }

    private void notifyListeners(UserState state) {
        UserStateDetails details = new UserStateDetails(state);
        for (UserStateListener listener : listeners) {
            listener.onUserStateChanged(details);
        }
    }

    private File file() {
        if (accounts == null) {
            throw new NullPointerException("AWSMobileClient is not initialized: call initialize(context, callback) first");
        }
        return accounts;
    }

    private JSONObject load() {
        File file = file();
        try {
            return file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
        } catch (IOException | JSONException e) {
            throw new CognitoInternalErrorException("Cannot read the accounts file " + file + ": " + e.getMessage(), e);
        }
    }

    private void save(JSONObject data) {
        File file = file();
        File temp = new File(file.getPath() + ".tmp");
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(temp.toPath(), data.toString(2).getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | JSONException e) {
            throw new CognitoInternalErrorException("Cannot write the accounts file " + file + ": " + e.getMessage(), e);
        }
    }

    private static JSONObject user(JSONObject data, String username) {
        JSONArray users = data.optJSONArray("users");
        for (int i = 0; users != null && username != null && i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null && username.equalsIgnoreCase(user.optString("username"))) {
                return user;
            }
        }
        return null;
    }

    private static JSONObject sessionUser(JSONObject data) {
        JSONObject session = data.optJSONObject("session");
        return session != null ? user(data, session.optString("username", null)) : null;
    }

    private static JSONObject signedInUser(JSONObject data) {
        JSONObject user = sessionUser(data);
        if (user == null) {
            throw new NotAuthorizedException("Operation requires a signed-in state");
        }
        return user;
    }

    private static JSONObject child(JSONObject parent, String name) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            parent.put(name, child);
        }
        return child;
    }

    private static JSONObject attributes(JSONObject user) throws JSONException {
        return child(user, "attributes");
    }

    /** Gives the member a sub (id) if they have none; true when it did. */
    private static boolean ensureSub(JSONObject user) throws JSONException {
        JSONObject attributes = attributes(user);
        if (attributes.has("sub")) {
            return false;
        }
        attributes.put("sub", UUID.randomUUID().toString());
        return true;
    }

    private static void startSession(JSONObject data, JSONObject user) throws JSONException {
        ensureSub(user);
        data.put("session", new JSONObject().put("username", user.getString("username")));
    }

    private static String idToken(JSONObject user) throws JSONException {
        JSONObject attributes = attributes(user);
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject()
                .put("sub", attributes.getString("sub"))
                .put("email", attributes.optString("email", user.getString("username")))
                .put("cognito:username", user.getString("username"))
                .put("token_use", "id")
                .put("iat", now)
                .put("exp", now + HOUR / 1000);
        // The third part, the signature, is empty, whereas the user pool's ID tokens are
        // RS256-signed.
        return base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + ".";
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** Makes a code for purpose and "delivers" it to the attribute's value: an entry in the outbox. */
    private static UserCodeDeliveryDetails sendCode(JSONObject data, JSONObject user, String purpose, String attribute)
            throws JSONException {
        String username = user.getString("username");
        String to = attributes(user).optString(attribute, attribute.equals("email") ? username : "");
        if (to.isEmpty()) {
            throw new AmazonServiceException("The user has no " + attribute + " to send a code to.");
        }
        JSONArray outbox = data.optJSONArray("outbox");
        if (outbox == null) {
            outbox = new JSONArray();
            data.put("outbox", outbox);
        }
        long now = System.currentTimeMillis();
        int recent = 0;
        for (int i = 0; i < outbox.length(); i++) {
            JSONObject sent = outbox.getJSONObject(i);
            if (username.equals(sent.optString("username")) && now - sent.optLong("time") < HOUR) {
                recent++;
            }
        }
        if (recent >= CODES_PER_HOUR) {
            throw new LimitExceededException("Attempt limit exceeded, please try after some time.");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        // A code here stays valid until it is used or replaced by the next code for the same
        // purpose, with no expiry, unlike the user pool's codes, which expire.
        child(user, "codes").put(purpose, code);
        outbox.put(new JSONObject()
                .put("to", to)
                .put("medium", attribute.equals("phone_number") ? "SMS" : "EMAIL")
                .put("attribute", attribute)
                .put("username", username)
                .put("purpose", purpose)
                .put("code", code)
                .put("time", now));
        return new UserCodeDeliveryDetails(to);
    }

    /** Takes the member's code for purpose; a different code is refused. */
    private static void useCode(JSONObject user, String purpose, String code) throws JSONException {
        JSONObject codes = child(user, "codes");
        if (code == null || !code.equals(codes.optString(purpose, null))) {
            throw new CodeMismatchException("Invalid verification code provided, please try again.");
        }
        codes.remove(purpose);
    }
}
