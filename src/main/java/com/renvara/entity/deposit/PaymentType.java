/*
 * Maps the string ids "1" to "8" of a payment group's type onto enum constants.
 */
package com.renvara.entity.deposit;

/** Kind of a deposit payment group ("paymenttype"). */
public enum PaymentType {
    ATM("1"),
    THIRDPARTY("2"),
    CRYPTO("3"),
    PREPAIDCARD("4"),
    MICRO("5"),
    MICRO2("6"),
    PHONE("7"),
    CRYPTO_ATM("8");

    private final String id;

    PaymentType(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static PaymentType valueOfTypeId(String id) {
        // Exact string match: a JSON number 5 read through optString becomes "5" and so maps to
        // MICRO. Anything unlisted, or null, returns null.
        for (PaymentType value : values()) if (value.id.equals(id)) return value;
        return null;
    }
}
