/*
 * Describes the SMS code request at usa/vcode, which carries a phone, a sign, and a timestamp and
 * nonce fixed per instance. Timestamp and nonce are set when the object is built. A sign computed
 * from getTimestamp and getNonce therefore matches the values this same instance sends, and it is
 * stored with setSign.
 */
package net.garrovex.yjmeta.http.api.usa;

import com.hjq.http.config.IRequestApi;

import java.security.SecureRandom;

/** Sends an SMS code; sign = sha256(timestamp + nonce + app key) hex. */
public final class UsaVCodeApi implements IRequestApi {
    /**
     * One generator is shared by every instance.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private String phone;
    private String sign;
    private final String timestamp = String.valueOf(System.currentTimeMillis());
    private final String nonce = newNonce();

    @Override
    public String getApi() {
        return "usa/vcode";
    }

    /**
     * Builds 16 lowercase hex digits: each nextInt(16) value from 0 to 15 goes through
     * Character.forDigit, so 11 becomes 'b'.
     */
    private static String newNonce() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            builder.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return builder.toString();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonce() {
        return nonce;
    }
}
