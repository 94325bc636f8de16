-- Schema of the DIF database (PostgreSQL). Loaded by scripts/testdb.sh.
create schema difpublic;
set search_path to difpublic;

-- ===== Users, groups and messages =====
create sequence users_seq;
create sequence groups_seq;

create table users (
	userid bigint primary key default nextval('users_seq'),
	loginname varchar(100),
	username varchar(255),
	groupid smallint,
	password varchar(255),
	internal boolean,
	emailaddress varchar(255),
	suspension boolean default false,
	externalid varchar(255)
);

create table groups (
	groupid smallint primary key default nextval('groups_seq'),
	name varchar(255) not null,
	description varchar(255),
	internal boolean,
	parentgroupid smallint,
	identifier smallint,
	externalid varchar(255),
	basegroup boolean
);

create table usersgroups (
	userid bigint not null,
	groupid smallint,
	unique (userid, groupid)
);

create table userdetails (
	userid bigint not null,
	key varchar(255) not null,
	value varchar(4000),
	primary key (userid, key)
);

create table medias (
	mediaid smallint primary key,
	name varchar(255),
	description varchar(255)
);

create table applications (
	providerid smallint not null,
	applicationid smallint not null,
	name varchar(255),
	description varchar(255),
	parentapplicationid smallint,
	internal boolean,
	parametergroupid smallint,
	primary key (providerid, applicationid)
);

create table languages (
	providerid smallint not null,
	languageid smallint not null,
	name varchar(50),
	descriptionmessageid bigint,
	primary key (providerid, languageid)
);

create table messages (
	providerid smallint not null,
	messageid bigint not null,
	haswildcard boolean,
	primary key (providerid, messageid)
);

create table messagetranslations (
	providerid smallint not null,
	messageid bigint not null,
	languageid smallint not null,
	custom boolean,
	message varchar(4000),
	primary key (providerid, messageid, languageid)
);

create table services (
	providerid smallint not null,
	serviceid varchar(100) not null,
	namemessageid bigint,
	descriptionmessageid bigint,
	primary key (providerid, serviceid)
);

create table serviceconfigurations (
	serviceconfigurationid integer primary key,
	providerid smallint,
	applicationid smallint,
	mediaid smallint,
	serviceid varchar(100),
	rulegroupid smallint,
	parametergroupid smallint,
	publico boolean
);

create table stages (
	providerid smallint not null,
	stageid integer primary key,
	serviceconfigurationid integer,
	stage smallint,
	businessobject varchar(255),
	view varchar(255),
	cacheviewoutput boolean,
	proxycacheinvalidation boolean,
	errorview varchar(255),
	callback varchar(255),
	debug boolean,
	parametergroupid smallint,
	validator varchar(255)
);

create table stagemessages (
	providerid smallint not null,
	stageid integer not null,
	messageid bigint not null,
	context varchar(255),
	name varchar(255) not null
);

create table stageconfigmessages (
	providerid smallint not null,
	stageid integer not null,
	configid smallint not null,
	messageid bigint not null,
	context varchar(255),
	name varchar(255) not null
);

create table logs (
	logid varchar(50) primary key,
	serviceconfigurationid integer,
	stageid smallint,
	status varchar(50),
	languagename varchar(50),
	logmessage varchar(4000),
	loginname varchar(100),
	startdate timestamp,
	enddate timestamp
);

-- ===== Users, groups, memberships and details =====
create table groupdetails (
	groupid smallint not null,
	key varchar(255) not null,
	value varchar(4000),
	primary key (groupid, key)
);

-- ===== Services, configurations, stages and credentials =====
create table serviceconfigurationconfigs (
	serviceconfigurationid integer not null,
	configid smallint not null,
	rulegroupid smallint,
	configname bigint,
	providerid smallint,
	primary key (serviceconfigurationid, configid)
);

create table stageconfigs (
	providerid smallint not null,
	stageid integer not null,
	configid smallint not null,
	configobject varchar(255),
	view varchar(255),
	serviceconfigurationid integer,
	primary key (providerid, stageid, configid)
);

create table serviceconfigurationoperations (
	serviceconfigurationoperationid bigint primary key,
	serviceconfigurationid integer,
	name varchar(255),
	providerid smallint,
	descriptionmessageid bigint,
	enabled boolean,
	errormessageid bigint,
	isusercredential boolean,
	configid smallint
);

create table usercredentials (
	serviceconfigurationoperationid bigint not null,
	userid bigint not null,
	primary key (serviceconfigurationoperationid, userid)
);

create table groupcredentials (
	groupid smallint not null,
	serviceconfigurationoperationid bigint not null,
	primary key (groupid, serviceconfigurationoperationid)
);

create table configusercredentials (
	serviceconfigurationoperationid bigint not null,
	userid bigint not null,
	serviceconfigurationid integer not null,
	configid smallint not null,
	primary key (serviceconfigurationoperationid, userid, serviceconfigurationid, configid)
);

create table configgroupcredentials (
	serviceconfigurationoperationid bigint not null,
	groupid smallint not null,
	serviceconfigurationid integer not null,
	configid smallint not null,
	primary key (serviceconfigurationoperationid, groupid, serviceconfigurationid, configid)
);

create table programapplications (
	providerid smallint not null,
	program varchar(255) not null,
	applicationid smallint not null,
	primary key (providerid, program, applicationid)
);

create table applicationmedias (
	providerid smallint not null,
	applicationid smallint not null,
	mediaid smallint not null,
	rulegroupid smallint,
	sessiontimeout smallint,
	sessioninactivity smallint,
	tracelevel smallint,
	themename varchar(255),
	parametergroupid smallint,
	languageid smallint,
	primary key (providerid, applicationid, mediaid)
);

-- ===== Stage data =====
create table parameters (
	parametergroupid smallint not null,
	key varchar(255) not null,
	value varchar(4000),
	primary key (parametergroupid, key)
);

create table rules (
	ruleid smallint not null,
	rulegroupid smallint not null,
	description varchar(255),
	primary key (ruleid, rulegroupid)
);

create sequence logs_seq;
