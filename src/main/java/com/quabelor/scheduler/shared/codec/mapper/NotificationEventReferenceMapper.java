/*
 * Translates notification-event references between the domain NotificationEventReferenceDO and the
 * reminders-v1 and scheduling-v1 message types. In both versions the domain UUID goes out through
 * UUIDMapper.toCharSequence and comes back through UUIDMapper.fromCharSequence. The mapper holds
 * no state.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.messaging.schema.reminders.v1.NotificationEventReference;
import com.quabelor.scheduler.shared.domain.reference.NotificationEventReferenceDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
class NotificationEventReferenceMapper {

    private NotificationEventReferenceMapper() {
        // Prevent instantiation
    }

    /**
     * Targets the reminders-v1 types, which are imported by their simple names in this file.
     */
    static class Reminder {

        private Reminder() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Turns the domain UUID into text for the message via UUIDMapper.
             */
            static NotificationEventReference fromDomain(@NotNull final NotificationEventReferenceDO notificationEvent) {

                return new NotificationEventReference(UUIDMapper.toCharSequence(notificationEvent.getId()));
            }

            static NotificationEventReferenceDO toDomain(@NotNull final NotificationEventReference notificationEvent) {

                return new NotificationEventReferenceDO(UUIDMapper.fromCharSequence(notificationEvent.getId()));
            }
        }
    }

    /**
     * The scheduling-v1 classes share simple names with the imported reminders ones, so they are
     * written fully qualified here.
     */
    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            static com.quabelor.messaging.schema.scheduling.v1.NotificationEventReference fromDomain(@NotNull final NotificationEventReferenceDO notificationEvent) {

                return new com.quabelor.messaging.schema.scheduling.v1.NotificationEventReference(UUIDMapper.toCharSequence(notificationEvent.getId()));
            }

            /**
             * Parses the message's text id back to a UUID via UUIDMapper.
             */
            static NotificationEventReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.NotificationEventReference notificationEvent) {

                return new NotificationEventReferenceDO(UUIDMapper.fromCharSequence(notificationEvent.getId()));
            }
        }
    }
}
