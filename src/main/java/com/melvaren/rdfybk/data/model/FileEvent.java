package com.melvaren.rdfybk.data.model;

import java.util.Date;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A downloaded (or downloading) PDF, stored with ObjectBox; FileEvent_, FileEventCursor and
 * MyObjectBox describe it. link is the download link, uri the local file path once done,
 * titleName the article title, addTime when it was added or finished; status is 0 while the
 * download runs and 1 once the file is there (the list also has an icon for -1).
 * An empty instance is also posted on the EventBus to say that the list of files changed.
 */
@Entity
public class FileEvent {

    @Id
    long id;
    String link;
    String uri;
    String titleName;
    Date addTime;
    int status;

    public FileEvent() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
