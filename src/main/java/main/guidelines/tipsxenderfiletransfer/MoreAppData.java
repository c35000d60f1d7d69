/*
 * Holds one entry of the more-apps list: the logo URL the adapter downloads and tags rows with,
 * and the link opened on click.
 */
package main.guidelines.tipsxenderfiletransfer;

public class MoreAppData {
    private String logo;
    private String link;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
