package com.quabelor.scheduler.shared.codec.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quabelor.scheduler.shared.domain.reference.EventReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.ImportJobReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.JobReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.NotificationEventReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.NotificationReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.OrganizationReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.PersonReferenceDO;
import com.quabelor.scheduler.shared.domain.reference.ShiftReferenceDO;

import fj.data.Either;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class ReferenceMappersTest {

    @Test
    void eachReferenceCarriesItsIdToAndFromItsMessages() {
        // One random id serves every UUID-keyed reference; each assertion compares values of one
        // type only, so sharing the id cannot make one check pass because of another.
        var id = UUID.randomUUID();

        var event = new EventReferenceDO(id);
        // The reminder-side message and the scheduling-side message are separate types, so each
        // reference gets two independent checks.
        assertEquals(event, EventReferenceMapper.Reminder.V1.toDomain(EventReferenceMapper.Reminder.V1.fromDomain(event)));
        assertEquals(event, EventReferenceMapper.Scheduling.V1.toDomain(EventReferenceMapper.Scheduling.V1.fromDomain(event)));

        // This reference is keyed by a Long, not a UUID; its equals compares only that id, so 42
        // must survive both message types unchanged.
        var importJob = new ImportJobReferenceDO(42L);
        assertEquals(importJob, ImportJobReferenceMapper.Reminder.V1.toDomain(ImportJobReferenceMapper.Reminder.V1.fromDomain(importJob)));
        assertEquals(importJob, ImportJobReferenceMapper.Scheduling.V1.toDomain(ImportJobReferenceMapper.Scheduling.V1.fromDomain(importJob)));

        // JobReferenceDO takes an Either; only the left, UUID side is exercised here, while the
        // right, name side is covered by the delete-job tests.
        var job = new JobReferenceDO(Either.left(id));
        assertEquals(job, JobReferenceMapper.Reminder.V1.toDomain(JobReferenceMapper.Reminder.V1.fromDomain(job)));
        assertEquals(job, JobReferenceMapper.Scheduling.V1.toDomain(JobReferenceMapper.Scheduling.V1.fromDomain(job)));

        // The notification event reference and the notification reference are separate types, each
        // with its own mapper class.
        var notificationEvent = new NotificationEventReferenceDO(id);
        assertEquals(notificationEvent, NotificationEventReferenceMapper.Reminder.V1.toDomain(NotificationEventReferenceMapper.Reminder.V1.fromDomain(notificationEvent)));
        assertEquals(notificationEvent, NotificationEventReferenceMapper.Scheduling.V1.toDomain(NotificationEventReferenceMapper.Scheduling.V1.fromDomain(notificationEvent)));

        var notification = new NotificationReferenceDO(id);
        assertEquals(notification, NotificationReferenceMapper.Reminder.V1.toDomain(NotificationReferenceMapper.Reminder.V1.fromDomain(notification)));
        assertEquals(notification, NotificationReferenceMapper.Scheduling.V1.toDomain(NotificationReferenceMapper.Scheduling.V1.fromDomain(notification)));

        // Organization, person and shift references follow the same pattern, each keyed by the
        // shared UUID.
        var organization = new OrganizationReferenceDO(id);
        assertEquals(organization, OrganizationReferenceMapper.Reminder.V1.toDomain(OrganizationReferenceMapper.Reminder.V1.fromDomain(organization)));
        assertEquals(organization, OrganizationReferenceMapper.Scheduling.V1.toDomain(OrganizationReferenceMapper.Scheduling.V1.fromDomain(organization)));

        var person = new PersonReferenceDO(id);
        assertEquals(person, PersonReferenceMapper.Reminder.V1.toDomain(PersonReferenceMapper.Reminder.V1.fromDomain(person)));
        assertEquals(person, PersonReferenceMapper.Scheduling.V1.toDomain(PersonReferenceMapper.Scheduling.V1.fromDomain(person)));

        var shift = new ShiftReferenceDO(id);
        assertEquals(shift, ShiftReferenceMapper.Reminder.V1.toDomain(ShiftReferenceMapper.Reminder.V1.fromDomain(shift)));
        assertEquals(shift, ShiftReferenceMapper.Scheduling.V1.toDomain(ShiftReferenceMapper.Scheduling.V1.fromDomain(shift)));
    }
}
