/*
 * EventBus event that carries one Person by reference; the object is not copied.
 */
package com.mivivex.trip.mivivex.private_group;

/**
 * EventBus 事件：填好的一位参团人
 */
public class EventBusPerson {

    private Person person;

    public EventBusPerson(Person person) {
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
