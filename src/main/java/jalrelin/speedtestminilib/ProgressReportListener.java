package jalrelin.speedtestminilib;

/**
 * Callbacks for test progress; speeds are in bits per second.
 */
public interface ProgressReportListener
{
    void reportCurrentDownloadSpeed(long bitsPerSecond);

    void reportCurrentDownloadProgress(long percentage);

    void reportCurrentUploadPercentage(long percentageUploaded);

    void reportCurrentUploadSpeed(long bitsPerSecond);
}
