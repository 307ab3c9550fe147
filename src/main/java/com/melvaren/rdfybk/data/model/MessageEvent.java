package com.melvaren.rdfybk.data.model;

/**
 * EventBus event posted when the stored user changes. Type 0 carries a new avatar path (or ""),
 * type 1 a new institution name; subscribers switch on the type.
 */
public class MessageEvent {

    private int type;
    private String string;

    public MessageEvent(int type, String string) {
        this.type = type;
        this.string = string;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
