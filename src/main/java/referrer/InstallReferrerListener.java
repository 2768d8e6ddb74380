package referrer;

/**
 * Outcome of one install-referrer request: the referrer's details, or an error code and reason.
 */
public interface InstallReferrerListener {
    void onSuccess(String referrerUrl, long referrerClickTime, long installBeginTime, long referrerClickTimeServer,
                   String installVersion, boolean instantExperienceLaunched);

    void onFailure(int error, String reason);
}
