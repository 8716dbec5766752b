package com.obmerex.ka.event;

/**
 * Posted on the EventBus while an apk downloads. eventData depends on the type: the total
 * length (Long) for BEGIN, the progress for LOADING, the File for FINISHED and RECEIPT, the
 * exception for ERROR.
 */
public class DownloadFinishedEvent {
    public enum EventTypeEnum {BEGIN, LOADING, FINISHED, ERROR, PERMISSION, RECEIPT}

    private Object eventData;
    private EventTypeEnum eventType;

    public DownloadFinishedEvent(Object eventData, EventTypeEnum eventType) {
        this.eventData = eventData;
        this.eventType = eventType;
    }

    public Object getEventData() {
        return eventData;
    }

    public EventTypeEnum getEventType() {
        return eventType;
    }
}
