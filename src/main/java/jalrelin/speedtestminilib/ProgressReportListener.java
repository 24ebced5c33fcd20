package jalrelin.speedtestminilib;

public interface ProgressReportListener
{
    void reportCurrentDownloadSpeed(long byterate);

    void reportCurrentDownloadProgress(long totalbytes);

    void reportCurrentUploadPercentage(long percentageUploaded);

    void reportCurrentUploadSpeed(long byterate);
}
