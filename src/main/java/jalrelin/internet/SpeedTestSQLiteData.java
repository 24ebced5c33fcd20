/*
 * Plain holder for one speed test result: date, time, download, upload and ping, all kept as
 * strings, plus an integer id.
 */
package jalrelin.internet;

public class SpeedTestSQLiteData {

  /**
   * Stays 0 until setId is called; the five-argument constructor leaves it unset.
   */
  private int id;
  private String date;
  private String time;
  private String download;
  private String upload;
  private String ping;

  /**
   * Leaves every field null and the id 0, to be filled through the setters.
   */
  public SpeedTestSQLiteData() {
  }

  public SpeedTestSQLiteData(String date, String time, String download, String upload, String ping) {
    this.date = date;
    this.time = time;
    this.download = download;
    this.upload = upload;
    this.ping = ping;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getDownload() {
    return download;
  }

  public void setDownload(String download) {
    this.download = download;
  }

  public String getUpload() {
    return upload;
  }

  public void setUpload(String upload) {
    this.upload = upload;
  }

  public String getPing() {
    return ping;
  }

  public void setPing(String ping) {
    this.ping = ping;
  }
}
