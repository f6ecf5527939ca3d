/*
 * Translates notification references between the domain NotificationReferenceDO and the
 * reminders-v1 and scheduling-v1 message types. Each direction is a single constructor call. The
 * UUID id is converted to text with UUIDMapper.toCharSequence and parsed back with
 * UUIDMapper.fromCharSequence.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.messaging.schema.reminders.v1.NotificationReference;
import com.quabelor.scheduler.shared.domain.reference.NotificationReferenceDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
class NotificationReferenceMapper {

    private NotificationReferenceMapper() {
        // Prevent instantiation
    }

    static class Reminder {

        private Reminder() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Uses the imported reminders-v1 NotificationReference, whose only constructor
             * argument here is the text id.
             */
            static NotificationReference fromDomain(@NotNull final NotificationReferenceDO notification) {

                return new NotificationReference(UUIDMapper.toCharSequence(notification.getId()));
            }

            static NotificationReferenceDO toDomain(@NotNull final NotificationReference notification) {

                return new NotificationReferenceDO(UUIDMapper.fromCharSequence(notification.getId()));
            }
        }
    }

    /**
     * Same mapping for scheduling-v1. The class name clashes with the import, hence the qualified
     * names.
     */
    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            static com.quabelor.messaging.schema.scheduling.v1.NotificationReference fromDomain(@NotNull final NotificationReferenceDO notification) {

                return new com.quabelor.messaging.schema.scheduling.v1.NotificationReference(UUIDMapper.toCharSequence(notification.getId()));
            }

            /**
             * Parses the text id back to a UUID through UUIDMapper.
             */
            static NotificationReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.NotificationReference notification) {

                return new NotificationReferenceDO(UUIDMapper.fromCharSequence(notification.getId()));
            }
        }
    }
}
